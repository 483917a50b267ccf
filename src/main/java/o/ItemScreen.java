package o;

/** The entries of an item screen's rows that the row bindings show: icons, details and actions. */
public final class ItemScreen {
    private ItemScreen() {
    }

    /** One row of the screen. */
    public abstract static class Entry {

        /** A row with an icon and its label. */
        public static class Icon extends Entry {
            public String label;
        }

        /** A row with a title and a subtitle. */
        public static class Detail extends Entry {
            public String title;
            public String subtitle;
        }

        /** A row that runs an action: title, description, and whether it shows a checkbox. */
        public static class Action extends Entry {
            public String title;
            public String description;
            public boolean checkable;
        }
    }
}
