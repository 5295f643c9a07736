// Stand-in for LitePal's entry point: reads assets/litepal.xml and opens its SQLite database with a table per mapped class.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class LitePal {
    /**
     * The database is opened at once here; LitePal only records the context and creates tables on
     * first database use.
     */
    public static void initialize(Context context) {
        String name = "litepal";
        int version = 1;
        final List<String> classes = new ArrayList<>();
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser p = Xml.newPullParser();
            p.setInput(in, "UTF-8");
            for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
                if (e != XmlPullParser.START_TAG) continue;
                String value = p.getAttributeValue(null, "value");
                if (p.getName().equals("dbname")) name = value;
                else if (p.getName().equals("version")) version = Integer.parseInt(value);
                else if (p.getName().equals("mapping")) classes.add(p.getAttributeValue(null, "class"));
            }
        } catch (Exception e) {
            throw new IllegalStateException("litepal.xml", e);
        }
        new SQLiteOpenHelper(context, name + ".db", null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                onUpgrade(db, 0, 0);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // On a version bump only missing tables are created; unlike LitePal, columns are
                // not added or dropped for changed fields.
                for (String c : classes) db.execSQL(createTable(c));
            }
        }.getWritableDatabase();
    }

    /** Table named as the class, an id key, and a column per String, number or boolean field. */
    private static String createTable(String className) {
        Class<?> c;
        try {
            c = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + c.getSimpleName() + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : c.getDeclaredFields()) {
            Class<?> t = f.getType();
            String type = t == String.class ? "TEXT" : t == float.class || t == double.class || t == Float.class || t == Double.class ? "REAL"
                    : t.isPrimitive() || t == Boolean.class || Number.class.isAssignableFrom(t) ? "INTEGER" : null;
            if (type != null && !Modifier.isStatic(f.getModifiers()) && !f.getName().equalsIgnoreCase("id"))
                sql.append(", ").append(f.getName()).append(' ').append(type);
        }
        return sql.append(')').toString();
    }
}
