/*
 * Holds the text fields of one promotional entry.
 */
package app.data.model;

public class PromoItem {
    public String name;
    public String url;
    public String img;
    public String promoDesc;
    public String promoImg;
    public String dynamicLink;

}
