/*
 * Holds one song row, including its album id and fav value.
 */
package app.data.model;

public class Song {
    public String youtube;

    public int albumId;

    public String name;

    public int id;

    public String hindiName;

    public int fav;
}
