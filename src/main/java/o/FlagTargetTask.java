/*
 * Runnable that copies a flag into a DeviceStateMachine's canOpen and calls tryOpen(false) only
 * when the flag is true and the machine is in PENDING_OPEN.
 */
package o;

public final class FlagTargetTask implements Runnable {
    public final boolean flag;
    public final DeviceStateMachine target;

    @Override
    public final void run() {
        DeviceStateMachine machine = this.target;
        machine.canOpen = this.flag;
        if (machine.canOpen && machine.state == DeviceStateMachine.State.PENDING_OPEN) {
            machine.tryOpen(false);
        }
    }

    public FlagTargetTask(DeviceStateMachine machine, boolean flag) {
        this.target = machine;
        this.flag = flag;
    }
}
