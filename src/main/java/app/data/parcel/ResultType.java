/*
 * Fixed set of result types, each carrying an integer code from 0 to 3.
 */
package app.data.parcel;

public enum ResultType implements CodedEnum {
    TYPE_UNKNOWN(0),
    TYPE_THIN(1),
    TYPE_THICK(2),
    TYPE_GMV(3);
    
    private final int code;

    ResultType(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        // Returns the stored code, not ordinal(), so reordering the constants keeps their codes.
        return this.code;
    }
}
