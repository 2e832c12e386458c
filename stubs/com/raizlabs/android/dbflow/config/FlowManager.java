// Stand-in for the SQLite model library's setup and table-adapter lookup (written from this app's callers).
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import c.g.a.a.b.c_2;
import c.g.a.a.g.e_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public final class FlowManager {
    private static SQLiteDatabase database;
    private static c_2 definition;
    private static final Map<Class<?>, e_2> adapters = new HashMap<>();

    /** Copies the asset songs.db in on first run, then opens it read-write. */
    public static synchronized void init(Context context) {
        File file = context.getDatabasePath("songs.db");
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            try (InputStream in = context.getAssets().open("songs.db");
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            } catch (IOException e) {
                file.delete();
                throw new IllegalStateException("cannot copy the songs.db asset", e);
            }
        }
        if (database != null && database.isOpen()) database.close();
        database = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        definition = new c_2(database);
        adapters.clear();
    }

    /** The adapter of a model class (its name + "Table"); its table is created when it is first made. */
    public static synchronized e_2 adapter(Class<?> model) {
        if (definition == null) throw new IllegalStateException("FlowManager.init(Context) was not called");
        e_2 adapter = adapters.get(model);
        if (adapter == null) {
            try {
                adapter = (e_2) Class.forName(model.getName() + "Table", true, model.getClassLoader())
                        .getConstructor(c_2.class).newInstance(definition);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no table adapter for " + model.getName(), e);
            }
            // The adapter's CREATE TABLE runs on each first lookup after init, whereas DBFlow
            // creates tables only when the database itself is created.
            database.execSQL(adapter.g());
            adapters.put(model, adapter);
        }
        return adapter;
    }
}
