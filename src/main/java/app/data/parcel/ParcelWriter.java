/*
 * Static helpers of two kinds: Parcel writers that frame each field with an id and a byte length,
 * and small Android utilities for views and SQLite tables. A framed field opens with writeHeader,
 * which reserves a length slot and returns the payload start, and must be closed by finishHeader
 * with that same position once the payload is written; fixed-size primitives skip the slot and use
 * one tag int from writeTag. Each writer that takes a value returns without writing when given
 * null, so absent fields simply do not appear.
 */
package app.data.parcel;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.analytics.LogChannel;
import app.analytics.Logger;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public abstract class ParcelWriter
{
    // Looks for the id below each direct child of the given view group.
    public static View findViewInChildren( View view, int id )
    {
        if ( !( view instanceof ViewGroup ) ) {
            return null;
        }
        ViewGroup group = ( ViewGroup ) view;
        int childCount = group.getChildCount();
        for ( int index = 0; index < childCount; index++ ) {
            // findViewById also matches the child itself, so each direct child and its descendants
            // are searched but never the group; the first hit in child order wins.
            View found = group.getChildAt( index ).findViewById( id );
            if ( found != null ) {
                return found;
            }
        }
        return null;
    }

    /**
     * Like the other header-framed writers below, this wraps the payload between writeHeader and
     * finishHeader, so the length slot ends up holding the payload's byte count.
     */
    public static void writeBundle( Parcel parcel, int fieldId, Bundle bundle )
    {
        if ( bundle == null ) {
            return;
        }
        int pos = writeHeader( parcel, fieldId );
        parcel.writeBundle( bundle );
        finishHeader( parcel, pos );
    }

    public static void writeByteArray( Parcel parcel, int fieldId, byte[] bytes )
    {
        if ( bytes == null ) {
            return;
        }
        int pos = writeHeader( parcel, fieldId );
        parcel.writeByteArray( bytes );
        finishHeader( parcel, pos );
    }

    public static void writeFloat( Parcel parcel, int fieldId, Float value )
    {
        if ( value == null ) {
            return;
        }
        // Floats and longs use an inline tag whose upper half carries the payload size, 4 or 8
        // bytes, instead of a separate length int.
        writeTag( parcel, fieldId, 4 );
        parcel.writeFloat( value.floatValue() );
    }

    public static void writeBinder( Parcel parcel, int fieldId, IBinder binder )
    {
        if ( binder == null ) {
            return;
        }
        int pos = writeHeader( parcel, fieldId );
        parcel.writeStrongBinder( binder );
        finishHeader( parcel, pos );
    }

    public static void writeLong( Parcel parcel, int fieldId, Long value )
    {
        if ( value == null ) {
            return;
        }
        writeTag( parcel, fieldId, 8 );
        parcel.writeLong( value.longValue() );
    }

    public static void writeParcelable( Parcel parcel, int fieldId, Parcelable parcelable, int flags )
    {
        if ( parcelable == null ) {
            return;
        }
        int pos = writeHeader( parcel, fieldId );
        parcelable.writeToParcel( parcel, flags );
        finishHeader( parcel, pos );
    }

    public static void writeString( Parcel parcel, int fieldId, String value )
    {
        if ( value == null ) {
            return;
        }
        int pos = writeHeader( parcel, fieldId );
        parcel.writeString( value );
        finishHeader( parcel, pos );
    }

    public static void writeStringArray( Parcel parcel, int fieldId, String[] values )
    {
        if ( values == null ) {
            return;
        }
        int pos = writeHeader( parcel, fieldId );
        parcel.writeStringArray( values );
        finishHeader( parcel, pos );
    }

    /**
     * Writes the element count, then for each slot either 0 for null or the element's byte length
     * followed by its bytes.
     */
    public static void writeParcelableArray( Parcel parcel, int fieldId, Parcelable[] parcelables, int flags )
    {
        if ( parcelables == null ) {
            return;
        }
        int pos = writeHeader( parcel, fieldId );
        int length = parcelables.length;
        parcel.writeInt( length );
        for ( int index = 0; index < length; index++ ) {
            Parcelable parcelable = parcelables[index];
            if ( parcelable == null ) {
                parcel.writeInt( 0 );
            } else {
                int sizePosition = parcel.dataPosition();
                // The 1 is a placeholder: after the element is written the code seeks back and
                // overwrites it with end minus start, so a 12-byte element leaves 12 there.
                parcel.writeInt( 1 );
                int startPosition = parcel.dataPosition();
                parcelable.writeToParcel( parcel, flags );
                int endPosition = parcel.dataPosition();
                parcel.setDataPosition( sizePosition );
                parcel.writeInt( endPosition - startPosition );
                parcel.setDataPosition( endPosition );
            }
        }
        finishHeader( parcel, pos );
    }

    public static void writeParcelableList( Parcel parcel, int fieldId, List<?> list )
    {
        if ( list == null ) {
            return;
        }
        int pos = writeHeader( parcel, fieldId );
        int size = list.size();
        parcel.writeInt( size );
        for ( int index = 0; index < size; index++ ) {
            // Same layout as the array writer, but every element is written with flags 0 and must
            // be a Parcelable or the cast throws ClassCastException.
            Parcelable parcelable = ( Parcelable ) list.get( index );
            if ( parcelable == null ) {
                parcel.writeInt( 0 );
            } else {
                int sizePosition = parcel.dataPosition();
                parcel.writeInt( 1 );
                int startPosition = parcel.dataPosition();
                parcelable.writeToParcel( parcel, 0 );
                int endPosition = parcel.dataPosition();
                parcel.setDataPosition( sizePosition );
                parcel.writeInt( endPosition - startPosition );
                parcel.setDataPosition( endPosition );
            }
        }
        finishHeader( parcel, pos );
    }

    // Writes a field header with a length placeholder and returns where the payload starts.
    public static int writeHeader( Parcel parcel, int fieldId )
    {
        // Upper 16 bits of 0xffff mark the header form, where a separate length int follows;
        // fieldId has to fit in the low 16 bits or it would blend into that marker.
        parcel.writeInt( fieldId | 0xffff0000 );
        // Placeholder length patched by finishHeader; starting from position 0, this call returns
        // 8.
        parcel.writeInt( 0 );
        return parcel.dataPosition();
    }

    public static HashSet<String> getColumnNames( SQLiteDatabase database, String table )
    {
        HashSet<String> columns = new HashSet<>();
        // LIMIT 0 returns no rows, yet the cursor still reports the table's column names.
        Cursor cursor = database.rawQuery( "SELECT * FROM " + table + " LIMIT 0", null );
        try {
            Collections.addAll( columns, cursor.getColumnNames() );
        } finally {
            cursor.close();
        }
        return columns;
    }

    public static void restrictDatabaseFilePermissions( Logger logger, SQLiteDatabase database )
    {
        String path = database.getPath();
        File file = new File( path );
        // Access is first cleared for everyone and then granted back to the owner only, leaving
        // the file readable and writable by its owner alone; each failed step logs a warning and
        // the rest still run.
        boolean readableCleared = file.setReadable( false, false );
        LogChannel warning = logger.warning;
        if ( !readableCleared ) {
            warning.log( "Failed to turn off database read permission" );
        }
        if ( !file.setWritable( false, false ) ) {
            warning.log( "Failed to turn off database write permission" );
        }
        if ( !file.setReadable( true, true ) ) {
            warning.log( "Failed to turn on database read permission for owner" );
        }
        if ( !file.setWritable( true, true ) ) {
            warning.log( "Failed to turn on database write permission for owner" );
        }
    }

    // Creates the table if it is missing, then checks its columns and adds the optional ones.
    public static void ensureTable( Logger logger, SQLiteDatabase database, String table, String createSql,
            String requiredColumns, String[] addColumnStatements )
    {
        LogChannel warning = logger.warning;
        Cursor cursor = null;
        boolean exists;
        try {
            // A table counts as present when sqlite_master has a row with its name; a query error
            // is logged and treated as absent, so createSql then runs.
            cursor = database.query( "SQLITE_MASTER", new String[]{ "name" }, "name=?", new String[]{ table }, null, null, null );
            exists = cursor.moveToFirst();
        } catch ( SQLiteException e ) {
            warning.logValues( table, e, "Error querying for table" );
            exists = false;
        } finally {
            if ( cursor != null ) {
                cursor.close();
            }
        }
        if ( !exists ) {
            database.execSQL( createSql );
        }
        try {
            HashSet<String> columns = getColumnNames( database, table );
            // Names are split on commas with no trimming, so they must match exactly; each match
            // is removed from the set, which also makes a name listed twice fail on its second
            // check.
            for ( String column : requiredColumns.split( "," ) ) {
                if ( !columns.remove( column ) ) {
                    throw new SQLiteException( "Table " + table + " is missing required column: " + column );
                }
            }
            if ( addColumnStatements != null ) {
                // addColumnStatements holds pairs, a column name then the statement to run when
                // that column is absent, so its length must be even.
                for ( int i = 0; i < addColumnStatements.length; i += 2 ) {
                    if ( !columns.remove( addColumnStatements[i] ) ) {
                        database.execSQL( addColumnStatements[i + 1] );
                    }
                }
            }
            // Anything left in the set was neither required nor optional and is only reported.
            if ( !columns.isEmpty() ) {
                warning.logValues( table, TextUtils.join( ", ", columns ), "Table has extra columns. table, columns" );
            }
        } catch ( SQLiteException e ) {
            logger.error.logValue( table, "Failed to verify columns on table that was just created" );
            throw e;
        }
    }

    // Fills in the payload length of the header whose payload starts at the given position.
    public static void finishHeader( Parcel parcel, int start )
    {
        int dataPosition = parcel.dataPosition();
        // start minus 4 is the slot writeHeader reserved; with start 8 and the payload ending at
        // 20, it writes 12 there and returns to 20 so writing continues after the payload.
        parcel.setDataPosition( start - 4 );
        parcel.writeInt( dataPosition - start );
        parcel.setDataPosition( dataPosition );
    }

    public static void writeTag( Parcel parcel, int fieldId, int size )
    {
        // Shift binds tighter than or, so field 2 with size 8 becomes 0x00080002.
        parcel.writeInt( fieldId | size << 16 );
    }
}
