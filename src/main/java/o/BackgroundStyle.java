package o;

/** A page's background style: its colour string (such as "#RRGGBB"). */
public class BackgroundStyle {
    public String color;
}
