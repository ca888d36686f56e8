/*
 * Holds the parsed result of a GraphQL fragment on OfferRepresentableButtonOfferMetadata: a
 * __typename plus a nested buttonImpressionPayload, which carries its own __typename and a
 * Fragments wrapper around ButtonImpressionPayloadDetails. Each level has a Mapper that reads its
 * fields from a ResponseReader in the order of its $responseFields table, and the outer Mapper
 * drives the inner ones by passing them the nested reader. Instances are immutable value objects:
 * equals, hashCode and toString use every field, and the last two cache their result in transient
 * volatile fields after the first call.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class OfferRepresentableButtonOfferMetadataDetails {
  /**
   * Field descriptors, addressed by index. Index 0 is the required __typename string and index 1
   * is the required buttonImpressionPayload object; the Mapper and the marshaller both depend on
   * this order.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    
    ResponseField.forObject("buttonImpressionPayload", "buttonImpressionPayload", null, false, Collections.<ResponseField.Condition>emptyList())
  };
  
  /**
   * The one GraphQL type name this fragment can be applied to.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[] { "OfferRepresentableButtonOfferMetadata" }));
  
  final String __typename;
  
  final ButtonImpressionPayload buttonImpressionPayload;
  
  /**
   * Both arguments must be non-null; a null makes Utils.checkNotNull fail with the given message.
   */
  public OfferRepresentableButtonOfferMetadataDetails(String __typename, ButtonImpressionPayload buttonImpressionPayload) {
    Utils.checkNotNull(__typename, "__typename == null");
    this.__typename = __typename;
    Utils.checkNotNull(buttonImpressionPayload, "buttonImpressionPayload == null");
    this.buttonImpressionPayload = buttonImpressionPayload;
  }
  
  public ButtonImpressionPayload buttonImpressionPayload() {
    return this.buttonImpressionPayload;
  }
  
  /**
   * Two instances are equal when both __typename and buttonImpressionPayload are equal. The
   * constructor's null checks let these calls skip null handling.
   */
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof OfferRepresentableButtonOfferMetadataDetails) {
      OfferRepresentableButtonOfferMetadataDetails that = (OfferRepresentableButtonOfferMetadataDetails)o;
      return (this.__typename
        .equals(that.__typename) && this.buttonImpressionPayload
        
        .equals(that.buttonImpressionPayload));
    } 
    return false;
  }
  
  /**
   * Cache for toString, null until the first call; transient, so it is not serialized.
   */
  private transient volatile String $toString;
  
  /**
   * Computed once, then cached. h starts at 1, and for each field it is multiplied by 1000003 and
   * XORed with that field's hash, wrapping on int overflow. For field hashes A and B, h =
   * ((1000003 ^ A) * 1000003) ^ B. Two threads may both compute it, but because every field is
   * final they store the same value.
   */
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.buttonImpressionPayload.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }
  
  private transient volatile boolean $hashCodeMemoized;
  
  private transient volatile int $hashCode;
  
  public String toString() {
    if (this.$toString == null)
      this.$toString = "OfferRepresentableButtonOfferMetadataDetails{__typename=" + this.__typename + ", buttonImpressionPayload=" + this.buttonImpressionPayload + "}"; 
    return this.$toString;
  }
  
  /**
   * Maps one response object into an instance. The nested mapper is created once per Mapper and
   * reused on every call to map.
   */
  public static final class Mapper implements ResponseFieldMapper<OfferRepresentableButtonOfferMetadataDetails> {
    final OfferRepresentableButtonOfferMetadataDetails.ButtonImpressionPayload.Mapper buttonImpressionPayloadFieldMapper = new OfferRepresentableButtonOfferMetadataDetails.ButtonImpressionPayload.Mapper();
    
    public OfferRepresentableButtonOfferMetadataDetails map(ResponseReader reader) {
      String __typename = reader.readString(OfferRepresentableButtonOfferMetadataDetails.$responseFields[0]);
      // The anonymous ObjectReader passes the nested reader for the buttonImpressionPayload object
      // to the child mapper.
      OfferRepresentableButtonOfferMetadataDetails.ButtonImpressionPayload buttonImpressionPayload = (OfferRepresentableButtonOfferMetadataDetails.ButtonImpressionPayload)reader.readObject(OfferRepresentableButtonOfferMetadataDetails.$responseFields[1], new ResponseReader.ObjectReader<OfferRepresentableButtonOfferMetadataDetails.ButtonImpressionPayload>() {
            public OfferRepresentableButtonOfferMetadataDetails.ButtonImpressionPayload read(ResponseReader reader) {
              return OfferRepresentableButtonOfferMetadataDetails.Mapper.this.buttonImpressionPayloadFieldMapper.map(reader);
            }
          });
      // A missing __typename or payload surfaces here as a failure of the constructor's null
      // checks.
      return new OfferRepresentableButtonOfferMetadataDetails(__typename, buttonImpressionPayload);
    }
  }
  
  /**
   * Value type for the buttonImpressionPayload object; its details are held in fragments, not in
   * direct fields.
   */
  public static class ButtonImpressionPayload {
    /**
     * Index 0 reads __typename. Index 1 is a fragment spread keyed on the same __typename field
     * and applied only when the type condition matches ButtonImpressionPayload.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] { "ButtonImpressionPayload" })))
    };
    
    final String __typename;
    
    final OfferRepresentableButtonOfferMetadataDetails.ButtonImpressionPayload.Fragments fragments;
    
    /**
     * Both arguments must be non-null, so a payload always carries a Fragments object, even when
     * the details it wraps are absent.
     */
    public ButtonImpressionPayload(String __typename, Fragments fragments) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }
    
    public Fragments fragments() {
      return this.fragments;
    }
    
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof ButtonImpressionPayload) {
        ButtonImpressionPayload that = (ButtonImpressionPayload)o;
        return (this.__typename
          .equals(that.__typename) && this.fragments
          
          .equals(that.fragments));
      } 
      return false;
    }
    
    private transient volatile String $toString;
    
    /**
     * Same scheme as the outer hashCode, computed over __typename and fragments.
     */
    public int hashCode() {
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
    
    private transient volatile boolean $hashCodeMemoized;
    
    private transient volatile int $hashCode;
    
    public String toString() {
      if (this.$toString == null)
        this.$toString = "ButtonImpressionPayload{__typename=" + this.__typename + ", fragments=" + this.fragments + "}"; 
      return this.$toString;
    }
    
    /**
     * Reads __typename, then the fragment spread. The fragment reader builds a Fragments from the
     * details mapper reached through fragmentsFieldMapper.
     */
    public static final class Mapper implements ResponseFieldMapper<OfferRepresentableButtonOfferMetadataDetails.ButtonImpressionPayload> {
      final OfferRepresentableButtonOfferMetadataDetails.ButtonImpressionPayload.Fragments.Mapper fragmentsFieldMapper = new OfferRepresentableButtonOfferMetadataDetails.ButtonImpressionPayload.Fragments.Mapper();
      
      public OfferRepresentableButtonOfferMetadataDetails.ButtonImpressionPayload map(ResponseReader reader) {
        String __typename = reader.readString(OfferRepresentableButtonOfferMetadataDetails.ButtonImpressionPayload.$responseFields[0]);
        // The details fragment is read when the type is ButtonImpressionPayload; otherwise null.
        OfferRepresentableButtonOfferMetadataDetails.ButtonImpressionPayload.Fragments fragments = (OfferRepresentableButtonOfferMetadataDetails.ButtonImpressionPayload.Fragments)reader.readFragment(OfferRepresentableButtonOfferMetadataDetails.ButtonImpressionPayload.$responseFields[1], new ResponseReader.ObjectReader<OfferRepresentableButtonOfferMetadataDetails.ButtonImpressionPayload.Fragments>() {
              public OfferRepresentableButtonOfferMetadataDetails.ButtonImpressionPayload.Fragments read(ResponseReader reader) {
                // Fragments.Mapper has no map method; it only supplies the
                // ButtonImpressionPayloadDetails mapper used here.
                ButtonImpressionPayloadDetails buttonImpressionPayloadDetails = OfferRepresentableButtonOfferMetadataDetails.ButtonImpressionPayload.Mapper.this.fragmentsFieldMapper.buttonImpressionPayloadDetailsFieldMapper.map(reader);
                return new OfferRepresentableButtonOfferMetadataDetails.ButtonImpressionPayload.Fragments(buttonImpressionPayloadDetails);
              }
            });
        return new OfferRepresentableButtonOfferMetadataDetails.ButtonImpressionPayload(__typename, fragments);
      }
    }
    
    /**
     * Groups the fragment spreads of a payload; here there is only ButtonImpressionPayloadDetails.
     */
    public static class Fragments {
      final ButtonImpressionPayloadDetails buttonImpressionPayloadDetails;
      
      public Fragments(ButtonImpressionPayloadDetails buttonImpressionPayloadDetails) {
        this.buttonImpressionPayloadDetails = buttonImpressionPayloadDetails;
      }
      
      public ButtonImpressionPayloadDetails buttonImpressionPayloadDetails() {
        return this.buttonImpressionPayloadDetails;
      }
      
      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.buttonImpressionPayloadDetails.equals(that.buttonImpressionPayloadDetails);
        } 
        return false;
      }
      
      private transient volatile String $toString;
      
      /**
       * Hash of a single field, (1 * 1000003) ^ the details hash, cached like the others.
       */
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.buttonImpressionPayloadDetails.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }
      
      private transient volatile boolean $hashCodeMemoized;
      
      private transient volatile int $hashCode;
      
      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{buttonImpressionPayloadDetails=" + this.buttonImpressionPayloadDetails + "}"; 
        return this.$toString;
      }
      
      /**
       * Holds the details mapper, so one instance is shared by every read through the enclosing
       * ButtonImpressionPayload.Mapper.
       */
      public static final class Mapper {
        final ButtonImpressionPayloadDetails.Mapper buttonImpressionPayloadDetailsFieldMapper = new ButtonImpressionPayloadDetails.Mapper();
      }
    }
  }
}
