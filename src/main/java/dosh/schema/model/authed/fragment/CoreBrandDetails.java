/*
 * Turns the brand part of a GraphQL response into an immutable value holding its type name, id,
 * name and logo. CoreBrandDetails.Mapper reads the four fields in the order of $responseFields and
 * hands the logo object to Logo.Mapper. Logo.Mapper then passes that same reader to
 * Fragments.Mapper, so the image details spread is parsed from the logo's own fields. Each mapper
 * keeps its child mapper in a field, so one Mapper instance can serve many responses.
 * FRAGMENT_DEFINITION is the query text these field lists mirror, and changing one without the
 * other leaves fields unread or unrequested.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import dosh.schema.model.authed.type.CustomType;

import java.util.Collections;

public final class CoreBrandDetails {
  public static final String FRAGMENT_DEFINITION = "fragment coreBrandDetails on Brand { __typename id name logo { __typename ... imageDetails } }";

  /**
   * Mapper reads these entries by index, so their order is part of the contract. Index 1 must stay
   * a custom-type field because map casts it to ResponseField.CustomTypeField. Only __typename is
   * marked non-optional; id, name and logo may come back null.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("logo", "logo", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;
  final String id;
  final String name;
  final Logo logo;

  public CoreBrandDetails(String __typename, String id, String name, Logo logo) {
    this.__typename = __typename;
    this.id = id;
    this.name = name;
    this.logo = logo;
  }

  public String __typename() {
    return this.__typename;
  }

  public String id() {
    return this.id;
  }

  public String name() {
    return this.name;
  }

  public Logo logo() {
    return this.logo;
  }

  @Override public String toString() {
    return "CoreBrandDetails{"
      + "__typename=" + __typename + ", "
      + "id=" + id + ", "
      + "name=" + name + ", "
      + "logo=" + logo
      + "}";
  }

  public static final class Mapper implements ResponseFieldMapper<CoreBrandDetails> {
    final Logo.Mapper logoFieldMapper = new Logo.Mapper();

    @Override public CoreBrandDetails map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The id is declared with CustomType.ID but is stored as a String, so the adapter that the
      // reader uses for that custom type must produce a String.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String name = reader.readString($responseFields[2]);
      // The logo is read as a nested object, so Logo.Mapper gets a reader positioned on the logo's
      // fields rather than on the brand's.
      final Logo logo = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Logo>() {
        @Override public Logo read(ResponseReader reader) {
          return logoFieldMapper.map(reader);
        }
      });
      return new CoreBrandDetails(__typename, id, name, logo);
    }
  }

  public static final class Logo {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Logo(String __typename, Fragments fragments) {
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    @Override public String toString() {
      return "Logo{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    public static final class Fragments {
      final ImageDetails imageDetails;

      public Fragments(ImageDetails imageDetails) {
        this.imageDetails = imageDetails;
      }

      public ImageDetails imageDetails() {
        return this.imageDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "imageDetails=" + imageDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The spread has no field of its own: it is keyed on __typename with no type condition
         * attached, and the image details are read from the logo object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final ImageDetails.Mapper imageDetailsFieldMapper = new ImageDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          final ImageDetails imageDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ImageDetails>() {
            @Override public ImageDetails read(ResponseReader reader) {
              return imageDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(imageDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Logo> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override public Logo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // There is no readObject here because the fragment fields sit on the logo object itself.
        // The same reader is passed straight through after __typename has been read from it.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Logo(__typename, fragments);
      }
    }
  }
}
