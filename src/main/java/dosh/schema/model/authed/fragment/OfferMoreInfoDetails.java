/*
 * Builds an immutable object holding a title, rich-text html and an optional analytic event from a
 * response reader. OfferMoreInfoDetails.Mapper reads the fields in the order of $responseFields
 * and steps into the nested analyticEvent object through an anonymous object reader. That reader
 * hands its nested reader to AnalyticEvent.Mapper. AnalyticEvent.Mapper reads the event's
 * __typename, then passes the same reader to Fragments.Mapper, which reads the fragment through
 * AnalyticEventDetailsReader. Each level builds its toString and hashCode lazily and caches them
 * in volatile fields.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import dosh.schema.model.authed.type.CustomType;

import java.util.Collections;

public final class OfferMoreInfoDetails {
  /**
   * Field descriptors that the Mapper picks by position, so reordering entries changes which value
   * reaches which constructor argument; only analyticEvent is marked optional.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
    ResponseField.forString("title", "title", null, false, Collections.emptyList()), 
    ResponseField.forCustomType("html", "html", null, false, CustomType.HTMLRICHTEXT, Collections.emptyList()), 
    ResponseField.forObject("analyticEvent", "analyticEvent", null, true, Collections.emptyList())
  };
  
  final String __typename;
  
  final String title;
  
  final String html;
  
  final AnalyticEvent analyticEvent;
  
  /**
   * Built on first use; because it is volatile, other threads see the value, and a race only
   * builds the same string twice.
   */
  private transient volatile String $toString;
  
  private transient volatile int $hashCode;
  
  /**
   * Written after $hashCode, so under volatile ordering a thread that reads true also sees the
   * stored hash.
   */
  private transient volatile boolean $hashCodeMemoized;
  
  /**
   * Rejects null for the three fields marked required; analyticEvent may be null. The mapper does
   * no null checks, so a required field missing from a response shows up here as a
   * NullPointerException.
   */
  public OfferMoreInfoDetails(String __typename, String title, String html, AnalyticEvent analyticEvent) {
    if (__typename == null)
      throw new NullPointerException("__typename == null"); 
    this.__typename = __typename;
    if (title == null)
      throw new NullPointerException("title == null"); 
    this.title = title;
    if (html == null)
      throw new NullPointerException("html == null"); 
    this.html = html;
    this.analyticEvent = analyticEvent;
  }
  
  public final String title() {
    return this.title;
  }
  
  public final String html() {
    return this.html;
  }
  
  public final AnalyticEvent analyticEvent() {
    return this.analyticEvent;
  }
  
  public final String toString() {
    if (this.$toString == null)
      this.$toString = "OfferMoreInfoDetails{__typename=" + this.__typename + ", " + "title=" + this.title + ", " + "html=" + this.html + ", " + "analyticEvent=" + this.analyticEvent + "}"; 
    return this.$toString;
  }
  
  public final boolean equals(Object o) {
    if (o == this)
      return true; 
    // All four fields must match; analyticEvent is the only nullable one, so two absent events
    // count as equal.
    if (o instanceof OfferMoreInfoDetails) {
      OfferMoreInfoDetails that = (OfferMoreInfoDetails)o;
      return (this.__typename.equals(that.__typename) && this.title
        .equals(that.title) && this.html
        .equals(that.html) && ((this.analyticEvent == null) ? (that.analyticEvent == null) : this.analyticEvent
        .equals(that.analyticEvent)));
    } 
    return false;
  }
  
  /**
   * Folds in each field by multiplying by 1000003 and XORing in its hash. With a single field of
   * hash 5: 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006. A null analyticEvent adds 0, which
   * matches equals treating two nulls as equal.
   */
  public final int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.title.hashCode();
      h *= 1000003;
      h ^= this.html.hashCode();
      h *= 1000003;
      h ^= (this.analyticEvent == null) ? 0 : this.analyticEvent.hashCode();
      // The hash is stored before the flag is set; the reverse order could let another thread see
      // the flag and return a stale zero.
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }
  
  public static final class Mapper implements ResponseFieldMapper<OfferMoreInfoDetails> {
    final OfferMoreInfoDetails.AnalyticEvent.Mapper analyticEventFieldMapper = new OfferMoreInfoDetails.AnalyticEvent.Mapper();
    
    /**
     * Reads in descriptor order; html goes through the HTMLRICHTEXT custom-type adapter and is
     * cast to String.
     */
    public final OfferMoreInfoDetails map(ResponseReader reader) {
      final String __typename = reader.readString(OfferMoreInfoDetails.$responseFields[0]);
      final String title = reader.readString(OfferMoreInfoDetails.$responseFields[1]);
      final String html = (String)reader.readCustomType((ResponseField.CustomTypeField)OfferMoreInfoDetails.$responseFields[2]);
      // readObject supplies a reader scoped to the nested analyticEvent object, and the callback
      // reuses this mapper's AnalyticEvent.Mapper; whatever comes back, including null, goes
      // straight to the constructor, which accepts null here.
      final OfferMoreInfoDetails.AnalyticEvent analyticEvent = (OfferMoreInfoDetails.AnalyticEvent)reader.readObject(OfferMoreInfoDetails.$responseFields[3], new ResponseReader.ObjectReader<OfferMoreInfoDetails.AnalyticEvent>() {
            public OfferMoreInfoDetails.AnalyticEvent read(ResponseReader reader) {
              return OfferMoreInfoDetails.Mapper.this.analyticEventFieldMapper.map(reader);
            }
          });
      return new OfferMoreInfoDetails(__typename, title, html, analyticEvent);
    }
  }
  
  public static final class AnalyticEvent {
    /**
     * AnalyticEvent.Mapper reads only index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), 
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };
    
    final String __typename;
    
    private final Fragments fragments;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * fragments is not null-checked, but equals and hashCode call methods on it, so instances
     * compared or hashed need a non-null value.
     */
    public AnalyticEvent(String __typename, Fragments fragments) {
      if (__typename == null)
        throw new NullPointerException("__typename == null"); 
      this.__typename = __typename;
      this.fragments = fragments;
    }
    
    public final Fragments fragments() {
      return this.fragments;
    }
    
    public final String toString() {
      if (this.$toString == null)
        this.$toString = "AnalyticEvent{__typename=" + this.__typename + ", " + "fragments=" + this.fragments + "}"; 
      return this.$toString;
    }
    
    public final boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof AnalyticEvent) {
        AnalyticEvent that = (AnalyticEvent)o;
        return (this.__typename.equals(that.__typename) && this.fragments
          .equals(that.fragments));
      } 
      return false;
    }
    
    /**
     * Applies the same multiply-and-XOR scheme to __typename, then to fragments.
     */
    public final int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    /**
     * Wraps the fragment data that was read from the same response object as the enclosing event;
     * its single value is required.
     */
    public static final class Fragments {
      final AnalyticEventDetails analyticEventDetails;
      
      private transient volatile String $toString;
      
      private transient volatile int $hashCode;
      
      private transient volatile boolean $hashCodeMemoized;
      
      public Fragments(AnalyticEventDetails analyticEventDetails) {
        if (analyticEventDetails == null)
          throw new NullPointerException("analyticEventDetails == null"); 
        this.analyticEventDetails = analyticEventDetails;
      }
      
      public final AnalyticEventDetails analyticEventDetails() {
        return this.analyticEventDetails;
      }
      
      public final String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{analyticEventDetails=" + this.analyticEventDetails + "}"; 
        return this.$toString;
      }
      
      public final boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.analyticEventDetails.equals(that.analyticEventDetails);
        } 
        return false;
      }
      
      /**
       * With one field the result is 1000003 ^ analyticEventDetails.hashCode().
       */
      public final int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.analyticEventDetails.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }
      
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = new ResponseField[] {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
          };
        
        final AnalyticEventDetails.Mapper analyticEventDetailsFieldMapper = new AnalyticEventDetails.Mapper();
        
        public final OfferMoreInfoDetails.AnalyticEvent.Fragments map(ResponseReader reader) {
          // The callback wraps this mapper, so the reader ends up in
          // analyticEventDetailsFieldMapper on the current object. The result reaches the
          // Fragments constructor unchecked, and the constructor throws if it is null.
          AnalyticEventDetails analyticEventDetails = (AnalyticEventDetails)reader.readFragment($responseFields[0], new AnalyticEventDetailsReader(this));
          return new OfferMoreInfoDetails.AnalyticEvent.Fragments(analyticEventDetails);
        }
      }
    }
    
    public static final class Mapper implements ResponseFieldMapper<AnalyticEvent> {
      final OfferMoreInfoDetails.AnalyticEvent.Fragments.Mapper fragmentsFieldMapper = new OfferMoreInfoDetails.AnalyticEvent.Fragments.Mapper();
      
      public final OfferMoreInfoDetails.AnalyticEvent map(ResponseReader reader) {
        String __typename = reader.readString(OfferMoreInfoDetails.AnalyticEvent.$responseFields[0]);
        // Passes the same reader rather than a nested one, because the fragment's fields sit on
        // the event object itself.
        OfferMoreInfoDetails.AnalyticEvent.Fragments fragments = this.fragmentsFieldMapper.map(reader);
        return new OfferMoreInfoDetails.AnalyticEvent(__typename, fragments);
      }
    }
  }
}
