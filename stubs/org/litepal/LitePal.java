package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for LitePal (not served by any registry reachable here), written from the app's calls:
 * each model class is a table of Android's SQLite named after the class, one column a field, with
 * the field "id" as its primary key.
 */
public class LitePal {
    private static SQLiteDatabase db;

    public static void initialize(Context context) {
        // This stub always opens a database named litepal.db, whereas LitePal takes the name from
        // litepal.xml.
        db = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
    }

    /**
     * The stored fields of a model class, the id first; creates the table when it is missing.
     */
    static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(type.getSimpleName())
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : type.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                continue;
            }
            field.setAccessible(true);
            if (field.getName().equals("id")) {
                fields.add(0, field);
            } else {
                fields.add(field);
                Class<?> kind = field.getType();
                // Only int and long fields become INTEGER columns here; every other field is
                // stored as text and read back with getString. LitePal maps boolean, float, double
                // and other basic types to their own column types.
                sql.append(", ").append(field.getName()).append(kind == int.class || kind == long.class ? " INTEGER" : " TEXT");
            }
        }
        // An existing table is kept as it is, so a field added to a model later gets no column
        // here, whereas LitePal alters its tables when the version in litepal.xml rises.
        db.execSQL(sql.append(")").toString());
        return fields;
    }

    /**
     * LitePalSupport.save(): inserts the model and sets its id, or updates its row when it has one.
     */
    public static long save(Object model) {
        try {
            List<Field> fields = columns(model.getClass());
            ContentValues values = new ContentValues();
            for (Field field : fields.subList(1, fields.size())) {
                Object value = field.get(model);
                values.put(field.getName(), value == null ? null : String.valueOf(value));
            }
            Field idField = fields.get(0);
            long id = idField.getLong(model);
            String table = model.getClass().getSimpleName();
            if (id > 0 && db.update(table, values, "id = ?", new String[]{String.valueOf(id)}) > 0) {
                return id;
            }
            id = db.insert(table, null, values);
            idField.setLong(model, id);
            return id;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Every row of the model's table, in the order they were inserted.
     */
    public static <T> List<T> findAll(Class<T> type) {
        List<Field> fields = columns(type);
        List<T> list = new ArrayList<>();
        try (Cursor cursor = db.query(type.getSimpleName(), null, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                T model = type.getDeclaredConstructor().newInstance();
                for (Field field : fields) {
                    int column = cursor.getColumnIndexOrThrow(field.getName());
                    Class<?> kind = field.getType();
                    if (cursor.isNull(column)) {
                        continue;
                    } else if (kind == int.class) {
                        field.setInt(model, cursor.getInt(column));
                    } else if (kind == long.class) {
                        field.setLong(model, cursor.getLong(column));
                    } else {
                        field.set(model, cursor.getString(column));
                    }
                }
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    /**
     * Deletes the row with that id; returns how many rows went.
     */
    public static int delete(Class<?> type, long id) {
        columns(type);
        return db.delete(type.getSimpleName(), "id = ?", new String[]{String.valueOf(id)});
    }
}
