package app.ads;

/**
 * A screen that opens song screens and wants to hear of their favourite changes.
 */
public interface SongHost {
}
