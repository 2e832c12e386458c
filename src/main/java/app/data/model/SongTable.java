/*
 * Maps Song objects to and from the `Songs` table, whose primary key is id. Each method casts its
 * Object argument to Song, so any other type throws ClassCastException. Two fields use different
 * column names: albumId is stored as a_id and hindiName as hindi_name. The binders, the row reader
 * and every SQL string use those column names in the same order: youtube, a_id, name, id,
 * hindi_name, fav. Both the primary-key clause and idCriteria build their condition from id only.
 */
package app.data.model;

import c.f.ua;
import c.g.a.a.b.c_2;
import c.g.a.a.f.a.a.a_2;
import c.g.a.a.f.a.a.b_2;
import c.g.a.a.f.a.n;
import c.g.a.a.f.a.p;
import c.g.a.a.f.a.q;
import c.g.a.a.f.a.u;
import c.g.a.a.g.a.d_2;
import c.g.a.a.g.a.f_2;
import c.g.a.a.g.a.g;
import c.g.a.a.g.e_2;

public final class SongTable extends e_2 {

    public static final b_2<String> youtubeField = new b_2(Song.class, "youtube");

    /**
     * The column is named a_id rather than albumId, and the row reader and SQL strings use a_id
     * too.
     */
    public static final b_2<Integer> albumIdField = new b_2(Song.class, "a_id");

    public static final b_2<String> nameField = new b_2(Song.class, "name");

    public static final b_2<Integer> idField = new b_2(Song.class, "id");

    /**
     * The column is hindi_name, matching the name the row reader looks up.
     */
    public static final b_2<String> hindiNameField = new b_2(Song.class, "hindi_name");

    public static final b_2<Integer> favField = new b_2(Song.class, "fav");

    static {
        a_2[] allColumns = new a_2[]{youtubeField, albumIdField, nameField, idField, hindiNameField, favField};
    }

    @Override
    public final Class<Song> a() {
        return Song.class;
    }

    /**
     * Writes six values at positions start+1 to start+6. With start 0 they fill the INSERT's six
     * placeholders in column order.
     */
    @Override
    public final void a(d_2 sqLiteStatement, Object obj, int start) {
        Song model = (Song) obj;
        sqLiteStatement.b(start + 1, model.youtube);
        sqLiteStatement.a(start + 2, model.albumId);
        sqLiteStatement.b(start + 3, model.name);
        sqLiteStatement.a(start + 4, model.id);
        sqLiteStatement.b(start + 5, model.hindiName);
        sqLiteStatement.a(start + 6, model.fav);
    }

    /**
     * Binds seven values for the UPDATE from i(): the six SET columns, then id again at position 7
     * for the WHERE `id`=? placeholder.
     */
    @Override
    public final void a(d_2 sqLiteStatement, Object obj) {
        Song song = (Song) obj;
        sqLiteStatement.b(1, song.youtube);
        sqLiteStatement.a(2, song.albumId);
        sqLiteStatement.b(3, song.name);
        sqLiteStatement.a(4, song.id);
        sqLiteStatement.b(5, song.hindiName);
        sqLiteStatement.a(6, song.fav);
        sqLiteStatement.a(7, song.id);
    }

    @Override
    public final n a(Object obj) {
        n clause = n.e();
        clause.a(idField.a(Integer.valueOf(((Song) obj).id)));
        return clause;
    }

    /**
     * Columns are read by name, so a_id fills albumId, hindi_name fills hindiName, and fav is read
     * as an int.
     */
    @Override
    public final void a(g cursor, Object obj) {
        Song model = (Song) obj;
        model.youtube = cursor.b("youtube");
        model.albumId = cursor.a("a_id");
        model.name = cursor.b("name");
        model.id = cursor.a("id");
        model.hindiName = cursor.b("hindi_name");
        model.fav = cursor.a("fav");
    }

    @Override
    public final Object d() {
        return new Song();
    }

    @Override
    public final String f() {
        return "INSERT INTO `Songs`(`youtube`,`a_id`,`name`,`id`,`hindi_name`,`fav`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String g() {
        return "CREATE TABLE IF NOT EXISTS `Songs`(`youtube` TEXT, `a_id` INTEGER, `name` TEXT, `id` INTEGER, `hindi_name` TEXT, `fav` INTEGER, PRIMARY KEY(`id`))";
    }

    @Override
    public final String h() {
        return "`Songs`";
    }

    @Override
    public final String i() {
        return "UPDATE `Songs` SET `youtube`=?,`a_id`=?,`name`=?,`id`=?,`hindi_name`=?,`fav`=? WHERE `id`=?";
    }

    public SongTable(c_2 definition) {
        super(definition);
    }

    /**
     * Builds a query over Song, restricted by idCriteria on this song's id, and returns the
     * boolean that the built statement's a method gives for the wrapper.
     */
    @Override
    public boolean a(Object obj, f_2 wrapper) {
        Song song = (Song) obj;
        q query = ua.a(new a_2[0]);
        c.g.a.a.f.a.f_2 from = new c.g.a.a.f.a.f_2<>(query, Song.class);
        p[] conditions = {idCriteria(song)};
        return new u<>(from, conditions).a(wrapper);
    }

    public final n idCriteria(Song song) {
        n clause = new n();
        clause.a(idField.a(Integer.valueOf(song.id)));
        return clause;
    }
}
