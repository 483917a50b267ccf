/*
 * Declares a single method that supplies a Lottie value callback producing strings.
 */
package o;

public interface StringProvider {
    com.airbnb.lottie.value.LottieValueCallback<String> provide();
}
