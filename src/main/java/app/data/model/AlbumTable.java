/*
 * Maps Album objects to and from the `Album` table, whose primary key is id. Each method casts its
 * Object argument to Album, so any other type throws ClassCastException. The insert and update
 * binders write fields in the column order name, id, hindi that the SQL from f() and i() expects.
 * The row reader fills fields by column name. Both the primary-key clause and idCriteria build
 * their condition from id alone.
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

public final class AlbumTable extends e_2 {

    public static final b_2<String> nameField = new b_2(Album.class, "name");

    public static final b_2<Integer> idField = new b_2(Album.class, "id");

    public static final b_2<String> hindiField = new b_2(Album.class, "hindi");

    static {
        a_2[] allColumns = new a_2[]{nameField, idField, hindiField};
    }

    @Override
    public final Class<Album> a() {
        return Album.class;
    }

    /**
     * Writes the three fields at positions start+1 to start+3. With start 0 they fill the INSERT's
     * three placeholders in the order name, id, hindi.
     */
    @Override
    public final void a(d_2 sqLiteStatement, Object obj, int start) {
        Album model = (Album) obj;
        sqLiteStatement.b(start + 1, model.name);
        sqLiteStatement.a(start + 2, model.id);
        sqLiteStatement.b(start + 3, model.hindi);
    }

    /**
     * Binds four values for the UPDATE from i(): the three SET columns, then id again at position
     * 4 for the WHERE `id`=? placeholder. The row changed is therefore the one whose key equals
     * the model's current id.
     */
    @Override
    public final void a(d_2 sqLiteStatement, Object obj) {
        Album album = (Album) obj;
        sqLiteStatement.b(1, album.name);
        sqLiteStatement.a(2, album.id);
        sqLiteStatement.b(3, album.hindi);
        sqLiteStatement.a(4, album.id);
    }

    @Override
    public final n a(Object obj) {
        n clause = n.e();
        clause.a(idField.a(Integer.valueOf(((Album) obj).id)));
        return clause;
    }

    /**
     * Reads each column by name, so the cursor must include name, id and hindi.
     */
    @Override
    public final void a(g cursor, Object obj) {
        Album model = (Album) obj;
        model.name = cursor.b("name");
        model.id = cursor.a("id");
        model.hindi = cursor.b("hindi");
    }

    @Override
    public final Object d() {
        return new Album();
    }

    @Override
    public final String f() {
        return "INSERT INTO `Album`(`name`,`id`,`hindi`) VALUES (?,?,?)";
    }

    @Override
    public final String g() {
        return "CREATE TABLE IF NOT EXISTS `Album`(`name` TEXT, `id` INTEGER, `hindi` TEXT, PRIMARY KEY(`id`))";
    }

    @Override
    public final String h() {
        return "`Album`";
    }

    @Override
    public final String i() {
        return "UPDATE `Album` SET `name`=?,`id`=?,`hindi`=? WHERE `id`=?";
    }

    public AlbumTable(c_2 definition) {
        super(definition);
    }

    /**
     * Builds a query over Album, restricted by idCriteria on this album's id, and returns the
     * boolean that the built statement's a method gives for the wrapper.
     */
    @Override
    public boolean a(Object obj, f_2 wrapper) {
        Album album = (Album) obj;
        q query = ua.a(new a_2[0]);
        c.g.a.a.f.a.f_2 from = new c.g.a.a.f.a.f_2<>(query, Album.class);
        p[] conditions = {idCriteria(album)};
        return new u<>(from, conditions).a(wrapper);
    }

    public final n idCriteria(Album album) {
        n clause = new n();
        clause.a(idField.a(Integer.valueOf(album.id)));
        return clause;
    }
}
