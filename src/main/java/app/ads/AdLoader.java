package app.ads;

/**
 * What MainActivity.showAdThen runs after its dialog (see CallbackAdLoader).
 */
public interface AdLoader {
}
