/*
 * Holds settings and per-parse state in one class. The mode field, fixed by the constructor used,
 * decides what classDiscriminator, indent and states hold. In mode 0 they are a Context, an indent
 * string and a RetryConfig. In mode 1 they are format symbols, a calendar system and a list of
 * ParseState. In mode 2 they are JSON configuration defaults. In mode 1 the field helpers read and
 * write the ParseState given by getParsed, while charsEqual and regionMatches compare text under
 * the caseInsensitive flag.
 */
package app.sqlite;

import android.content.Context;

import app.core.RetryConfig;

import app.profile.queries.RemoteViewsUtils;

import calendar.CalendarSystem;

import common.Strings;

import fields.StandardField;
import fields.TimeField;

import format.FormatSymbols;
import format.ParseFormat;
import format.ParseState;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.json.ClassDiscriminatorMode;

import zone.ZoneRef;

public final class ParseContext {

    /**
     * Only in mode 1 is states a list, so getParsed and the helpers built on it throw
     * ClassCastException in modes 0 and 2.
     */
    public final int mode;

    public final Object classDiscriminator;
    public final Comparable indent;
    public boolean caseInsensitive;
    public boolean lenient;
    public final Object states;

    public ParseContext(Context context, String prettyPrintIndent, RetryConfig classDiscriminator, boolean explicitNulls, boolean useAlternativeNames){

         this.mode = 0;

        // getClass makes a null context or config throw NullPointerException before any field is
        // set.
        context.getClass();
        classDiscriminator.getClass();

        this.classDiscriminator = context;
        this.indent = prettyPrintIndent;
        this.states = classDiscriminator;
        this.caseInsensitive = explicitNulls;
        this.lenient = useAlternativeNames;
    }



   /**
    * Mode 2 defaults: toString reads indent and classDiscriminator as Strings and states as a
    * ClassDiscriminatorMode, so those types must be kept.
    */
   public ParseContext() {
        this.mode = 2;
        ClassDiscriminatorMode discriminatorMode = ClassDiscriminatorMode.POLYMORPHIC;
        discriminatorMode.getClass();

        this.caseInsensitive = true;

        this.indent = "    ";

        this.classDiscriminator = "type";

        this.lenient = true;

        this.states = discriminatorMode;
    }

    /**
     * Copies the settings of another context and starts with a fresh parse state.
     * @param other Other instance
     */
    public ParseContext(ParseContext other) {
        this.mode = 1;

        this.caseInsensitive = true;
        this.lenient = true;

        this.states = new ArrayList<>();

        // These casts require other to be a mode-1 context. The true flags set above are then
        // replaced by other's values.
        FormatSymbols availableZone = (FormatSymbols) other.classDiscriminator;
        this.classDiscriminator = (FormatSymbols) availableZone;

        CalendarSystem otherCalendar = (CalendarSystem) other.indent;
        this.indent = (CalendarSystem) otherCalendar;

        boolean caseSensitivity = other.caseInsensitive;
        this.caseInsensitive = caseSensitivity;

        boolean leniency = other.lenient;
        this.lenient = leniency;

        List<ParseState> list = (List<ParseState>) this.states;
        List<ParseState> otherList = (List<ParseState>) list;
        // The copy gets its own state list holding one fresh ParseState instead of sharing other's
        // states.
        ParseState newState = new ParseState(this);
        otherList.add(newState);
    }



    /**
     * Starts a mode-1 context from a format's symbols and calendar, with both flags true and one
     * initial ParseState.
     */
    public ParseContext(ParseFormat configuration) {
        this.mode = 1;
        this.caseInsensitive = true;
        this.lenient = true;
        this.states = new ArrayList<>();
        this.classDiscriminator = configuration.symbols;
        this.indent = configuration.calendar;
        List<ParseState> list = (List<ParseState>) this.states;
        ParseState initialState = new ParseState(this);
        ((List<ParseState>) list).add(initialState);
    }



    @Override
    public String toString() {
        switch (this.mode) {
            case 0:
                return super.toString();
            case 1:
                return getParsed().toString();
            default:
                // caseInsensitive and lenient are printed as explicitNulls and
                // useAlternativeNames, and every other option is printed as a constant false.
                boolean explicitNulls = this.caseInsensitive;
                return "JsonConfiguration(encodeDefaults=" + false + ", ignoreUnknownKeys=" + false + ", isLenient=" + false + ", allowStructuredMapKeys=" + false + ", prettyPrint=" + false + ", explicitNulls=" + explicitNulls + ", prettyPrintIndent='" + ((String) this.indent) + "', coerceInputValues=" + false + ", useArrayPolymorphism=" + false + ", classDiscriminator='" + ((String) this.classDiscriminator) + "', allowSpecialFloatingPointValues=" + false + ", useAlternativeNames=" + this.lenient + ", namingStrategy=null, decodeEnumsCaseInsensitive=" + false + ", allowTrailingComma=" + false + ", allowComments=" + false + ", classDiscriminatorMode=" + ((ClassDiscriminatorMode)this.states) + ")";
        }
    }



    /**
     * With caseInsensitive set, only identical chars match. Otherwise it compares upper-case
     * forms, then lower-case forms. For example, 'a' and 'A' give false when the flag is set, and
     * true when it is clear because both upper-case to 'A'.
     */
    public boolean charsEqual(char left, char right) {
        if(caseInsensitive){
            return left == right;
        }

        if(left == right){
            return true;
        }

        char leftUpperCase = Character.toUpperCase(left);
        char rightUpperCase = Character.toUpperCase(right);
        if(leftUpperCase != rightUpperCase){
            char leftLowerCase = Character.toLowerCase(left);
            char rightLowerCase = Character.toLowerCase(right);

            if(leftLowerCase != rightLowerCase){
                return false;
            }
            return true;
        }

        return true;
    }



    public ParseState getParsed() {
        // Picks the current state from the states list through Strings.elementFromEnd with offset
        // 1.
        ParseState value = (ParseState) Strings.elementFromEnd(1, (ArrayList) this.states);
        return value;
    }
    public Long getFieldValue(TimeField field) {
        return (Long) getParsed().fieldValues.get(field);
    }
    public void setZone(ZoneRef zone) {

     RemoteViewsUtils.checkNotNull(zone, "zone");
        getParsed().zone = zone;
    }
    public int storeFieldValue(StandardField field, long value, int errorPos, int successPos) {

     RemoteViewsUtils.checkNotNull(field, "field");
        // put replaces the old value even when it differs. For example, storing 7 twice returns
        // successPos, while storing 7 then 8 with errorPos 5 returns ~5, which is -6.
        Long old = (Long) getParsed().fieldValues.put(field, value);

        // A different earlier value for the same field marks the position as failed
        return (old == null || old.longValue() == value) ? successPos : ~errorPos;
    }
    public boolean regionMatches(CharSequence cs, int thisStart, CharSequence substring, int start, int length) {
        // Both regions must fit inside their sequences. For example, cs of length 5 with thisStart
        // 3 and length 3 needs index 5, so the result is false. Length 0 within bounds returns
        // true.
        if (thisStart + length <= cs.length() && start + length <= substring.length()) {
            if (this.caseInsensitive) {
                for (int i = 0; i < length; i++) {
                        if(cs.charAt(thisStart + i) != substring.charAt(start + i)){
                            return false;
                        }
                }
            } else {
                for (int i = 0; i < length; i++) {
                   char c = cs.charAt(thisStart + i);
                    char otherChar = substring.charAt(start + i);
                    boolean match = this.charsEqual(c, otherChar);
                    if (!match) {
                        return false;
                    }
                }
            }

            return true;
        } else {
            return false;
        }
    }
}
