package app;

/**
 * A screen that offers up to five options; the option views' click listeners hand it their click.
 */
public interface OptionsHost {
    void onFirstOptionClick();

    void onSecondOptionClick();

    void onThirdOptionClick();

    void onFourthOptionClick();

    void onFifthOptionClick();

    static void onFirstOptionClick(OptionsHost host) {
        host.onFirstOptionClick();
    }

    static void onSecondOptionClick(OptionsHost host) {
        host.onSecondOptionClick();
    }

    static void onThirdOptionClick(OptionsHost host) {
        host.onThirdOptionClick();
    }

    static void onFourthOptionClick(OptionsHost host) {
        host.onFourthOptionClick();
    }

    static void onFifthOptionClick(OptionsHost host) {
        host.onFifthOptionClick();
    }
}
