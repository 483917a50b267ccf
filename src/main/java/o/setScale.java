/*
 * Runnable that passes one inflater request to a setSafeMode's delegate and routes any
 * performContextItemSelected thrown to that instance's errorHandler, so it does not escape on the
 * executor thread.
 */
package o;

public final class setScale implements Runnable {
    public final setSafeMode safeMode;
    public final performGetLayoutInflater inflater;

    public setScale(setSafeMode safeMode, performGetLayoutInflater inflater) {
        this.safeMode = safeMode;
        this.inflater = inflater;
    }

    @Override
    public final void run() {
        setSafeMode mode = this.safeMode;
        performGetLayoutInflater request = this.inflater;

        try {
            mode.delegate.IconCompatParcelizer(request);
        } catch (performContextItemSelected e) {
            mode.errorHandler.write(e);
        }

    }
}
