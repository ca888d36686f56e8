/*
 * Holds one affiliate object sent as a GraphQL input through Apollo: a Builder collects the
 * values, build() checks the required ones, and marshaller() writes the fields when the request is
 * serialized. network, offerId and offerToken are required, while name is wrapped in Input so that
 * leaving it unset omits the key. Equality and a cached hash cover all four fields.
 */
package dosh.schema.model.authed.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

// Type: AffiliateInput
public final class AffiliateInput implements InputType {
  private final AffiliateNetwork network;

  private final Input<String> name;

  private final String offerId;

  private final String offerToken;

  private volatile transient int $hashCode;

  /**
   * Set after $hashCode, and both are volatile, so a thread that reads true also sees the stored
   * hash; racing threads may each compute it but reach the same number.
   */
  private volatile transient boolean $hashCodeMemoized;

  AffiliateInput(AffiliateNetwork network, Input<String> name, String offerId, String offerToken) {
    this.network = network;
    this.name = name;
    this.offerId = offerId;
    this.offerToken = offerToken;
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("CloneDoesntCallSuperClone")
  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof AffiliateInput) {
      AffiliateInput that = (AffiliateInput) o;
      return this.network.equals(that.network)
       && this.name.equals(that.name)
       && this.offerId.equals(that.offerId)
       && this.offerToken.equals(that.offerToken);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each step multiplies by 1000003 and XORs in the next field's hash, wrapping on int
      // overflow; the seed 1 becomes 1000003 before network is mixed in.
      h *= 1000003;
      h ^= network.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= offerId.hashCode();
      h *= 1000003;
      h ^= offerToken.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public final InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("network", network.rawValue());
        // name(null) still marks the field defined, so it goes out as an explicit null; never
        // calling name() keeps Input.absent() and the key is left out.
        if (name.defined) {
          writer.writeString("name", name.value != null ? (String) name.value : null);
        }
        writer.writeString("offerId", offerId);
        writer.writeString("offerToken", offerToken);
      }
    };
  }

  public static final class Builder {
    private AffiliateNetwork network;

    private Input<String> name = Input.absent();

    private String offerId;

    private String offerToken;

    Builder() {
    }

    public Builder network(AffiliateNetwork network) {
      this.network = network;
      return this;
    }

    public Builder name(String name) {
      this.name = Input.fromNullable(name);
      return this;
    }

    public Builder offerId(String offerId) {
      this.offerId = offerId;
      return this;
    }

    public Builder offerToken(String offerToken) {
      this.offerToken = offerToken;
      return this;
    }

    public AffiliateInput build() {
      // A missing required value fails here with the given message, before it could break equals,
      // hashCode or marshalling.
      Utils.checkNotNull(network, "network == null");
      Utils.checkNotNull(offerId, "offerId == null");
      Utils.checkNotNull(offerToken, "offerToken == null");
      return new AffiliateInput(network, name, offerId, offerToken);
    }
  }
}
