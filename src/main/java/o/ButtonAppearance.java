package o;

/** How a wallet element's primary button looks (o.DigitalWalletGPayBinding): its description and icon. */
public class ButtonAppearance {
    public final String contentDescription;
    public final ImageInfo icon;

    public ButtonAppearance(String contentDescription, ImageInfo icon) {
        this.contentDescription = contentDescription;
        this.icon = icon;
    }
}
