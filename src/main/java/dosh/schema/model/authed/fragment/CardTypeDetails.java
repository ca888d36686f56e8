/*
 * Models a card type with a name and an icon whose contents come from the imageDetails fragment.
 * CardTypeDetails.Mapper reads __typename and name, then passes the icon object to Icon.Mapper
 * through readObject. Icon.Mapper reads the icon's __typename and lets Fragments.Mapper read
 * ImageDetails from that same icon object with the same reader. Each mapper builds its child
 * mapper once and reuses it.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Collections;

public final class CardTypeDetails {
  public static final String FRAGMENT_DEFINITION = "fragment cardTypeDetails on CardType { __typename name icon { __typename ... imageDetails } }";

  /**
   * Mapper.map reads these by index: 0 __typename (non-optional), 1 name, and 2 icon, which is an
   * optional object field.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("icon", "icon", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;
  final String name;
  final Icon icon;

  public CardTypeDetails(String __typename, String name, Icon icon) {
    this.__typename = __typename;
    this.name = name;
    this.icon = icon;
  }

  public String __typename() {
    return this.__typename;
  }

  public String name() {
    return this.name;
  }

  public Icon icon() {
    return this.icon;
  }

  @Override public String toString() {
    return "CardTypeDetails{"
      + "__typename=" + __typename + ", "
      + "name=" + name + ", "
      + "icon=" + icon
      + "}";
  }

  public static final class Mapper implements ResponseFieldMapper<CardTypeDetails> {
    /**
     * Built once per Mapper and reused for every icon it reads.
     */
    final Icon.Mapper iconFieldMapper = new Icon.Mapper();

    @Override public CardTypeDetails map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String name = reader.readString($responseFields[1]);
      // An icon absent from the response leaves this null; otherwise the nested icon reader goes
      // to the cached Icon.Mapper.
      final Icon icon = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Icon>() {
        @Override public Icon read(ResponseReader reader) {
          return iconFieldMapper.map(reader);
        }
      });
      return new CardTypeDetails(__typename, name, icon);
    }
  }

  /**
   * Wrapper for the icon object: its __typename plus the image fragment.
   */
  public static final class Icon {
    /**
     * Icon.Mapper resolves $responseFields to this one-entry array, so index 0 is the icon's
     * __typename.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Icon(String __typename, Fragments fragments) {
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
      return "Icon{"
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
         * Fragment field with no type condition, so ImageDetails is read for every icon.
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

    public static final class Mapper implements ResponseFieldMapper<Icon> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override public Icon map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The same reader is passed because the fragment's fields sit on the icon object itself;
        // the icon's __typename is read first.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Icon(__typename, fragments);
      }
    }
  }
}
