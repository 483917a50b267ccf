package o;

public interface ImageProvider {

    /**
     * Declares no methods.
     */
    public interface Callback {
    }

    /**
     * Hands out the ImageHandle for one image.
     */
    public interface Provider {
        ImageHandle getImageHandle();
    }

    Provider getProvider();
}
