/*
 * Holds one day's opening hours decoded from a GraphQL response. The nested Mapper reads four
 * string fields through a ResponseReader, using the positions in $responseFields, and turns the
 * day name into a DaysOfTheWeek value before calling the constructor. The constructor rejects any
 * null, so a built instance always has all four values. Instances never change after construction,
 * so toString and hashCode compute their result once and cache it in transient volatile fields.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import dosh.schema.model.authed.type.DaysOfTheWeek;

import java.util.Collections;

public final class HoursOfOperationDetails {
  /**
   * Mapper reads these descriptors by index 0 to 3, so reordering entries would put a response
   * value into the wrong constructor argument. Every entry passes false for optional, which
   * matches the null checks in the constructor.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("dayOfTheWeek", "dayOfTheWeek", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("displayableDayOfTheWeek", "displayableDayOfTheWeek", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("hours", "hours", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  /**
   * The descriptor reads this as a plain string; the Mapper converts it to the enum before
   * construction.
   */
  final DaysOfTheWeek dayOfTheWeek;

  final String displayableDayOfTheWeek;

  final String hours;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public HoursOfOperationDetails(String __typename, DaysOfTheWeek dayOfTheWeek,
      String displayableDayOfTheWeek, String hours) {
    // Each field is required, so a value missing from the response ends here as a
    // NullPointerException that names the field.
    if (__typename == null) {
      throw new NullPointerException("__typename == null");
    }
    this.__typename = __typename;
    if (dayOfTheWeek == null) {
      throw new NullPointerException("dayOfTheWeek == null");
    }
    this.dayOfTheWeek = dayOfTheWeek;
    if (displayableDayOfTheWeek == null) {
      throw new NullPointerException("displayableDayOfTheWeek == null");
    }
    this.displayableDayOfTheWeek = displayableDayOfTheWeek;
    if (hours == null) {
      throw new NullPointerException("hours == null");
    }
    this.hours = hours;
  }

  public final DaysOfTheWeek dayOfTheWeek() {
    return this.dayOfTheWeek;
  }

  public final String displayableDayOfTheWeek() {
    return this.displayableDayOfTheWeek;
  }

  public final String hours() {
    return this.hours;
  }

  public String toString() {
    // Two threads may both see null and build the string, but both build equal text, so the cache
    // works without locking.
    if (this.$toString == null) {
      this.$toString = "HoursOfOperationDetails{__typename=" + this.__typename + ", dayOfTheWeek=" + this.dayOfTheWeek + ", displayableDayOfTheWeek=" + this.displayableDayOfTheWeek + ", hours=" + this.hours + "}";
    }
    return this.$toString;
  }

  public boolean equals(Object o) {
    if (o == this)
      return true;
    if (o instanceof HoursOfOperationDetails) {
      HoursOfOperationDetails that = (HoursOfOperationDetails)o;
      return (this.__typename.equals(that.__typename) && this.dayOfTheWeek.equals(that.dayOfTheWeek) && this.displayableDayOfTheWeek.equals(that.displayableDayOfTheWeek) && this.hours.equals(that.hours));
    }
    return false;
  }

  public int hashCode() {
    // Worked start: h = 1 becomes 1000003, is XORed with the __typename hash, and the
    // multiply-then-XOR step repeats for each field in declaration order, with int overflow
    // wrapping silently. The volatile flag is written after $hashCode, so a thread that sees it
    // true also sees the stored hash.
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.dayOfTheWeek.hashCode();
      h *= 1000003;
      h ^= this.displayableDayOfTheWeek.hashCode();
      h *= 1000003;
      h ^= this.hours.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<HoursOfOperationDetails> {
    public HoursOfOperationDetails map(ResponseReader reader) {
      String __typename = reader.readString(HoursOfOperationDetails.$responseFields[0]);
      DaysOfTheWeek dayOfTheWeek = null;
      // If the response has no day string, dayOfTheWeek stays null and the constructor throws, so
      // no instance is built without a day.
      String str1 = reader.readString(HoursOfOperationDetails.$responseFields[1]);
      if (str1 != null)
        dayOfTheWeek = DaysOfTheWeek.safeValueOf(str1);
      String displayableDayOfTheWeek = reader.readString(HoursOfOperationDetails.$responseFields[2]);
      String hours = reader.readString(HoursOfOperationDetails.$responseFields[3]);
      return new HoursOfOperationDetails(__typename, dayOfTheWeek, displayableDayOfTheWeek, hours);
    }
  }
}
