/*
 * Holds one album row: its name, numeric id and hindi text.
 */
package app.data.model;

public class Album {
    public String name;

    public int id;

    public String hindi;
}
