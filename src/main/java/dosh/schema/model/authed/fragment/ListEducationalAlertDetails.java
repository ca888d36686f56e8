/*
 * Maps a list educational alert object from a GraphQL response into ListEducationalAlertDetails.
 * The result holds a type name, optional title and subtitle, an optional list of card items, three
 * optional action objects and optional additional info. Mapper.map reads the eight top-level
 * fields by index from $responseFields. It turns each list entry into an Item and each sub-object
 * into its own holder through child mappers built once per Mapper. Each holder reads only its own
 * __typename and passes the same reader to its Fragments.Mapper. That mapper builds the spread
 * fragment: EducationalAlertCardDetails for items, UrlActionButtonDetails for the three actions
 * and FormattedTextDetails for the additional info.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Collections;
import java.util.List;

public final class ListEducationalAlertDetails {
  /**
   * Each nested selection is only __typename plus one fragment spread, which is why every holder
   * class below carries exactly one Fragments member. The top-level order matches $responseFields.
   */
  public static final String FRAGMENT_DEFINITION = "fragment listEducationalAlertDetails on ListEducationalAlert { __typename title subtitle items { __typename ... educationalAlertCardDetails } navBarLeftAction { __typename ... urlActionButtonDetails } navBarRightAction { __typename ... urlActionButtonDetails } primaryAction { __typename ... urlActionButtonDetails } additionalInfo { __typename ... formattedTextDetails } }";

  /**
   * Indices used by Mapper.map: 0 __typename, 1 title, 2 subtitle, 3 items, 4 navBarLeftAction, 5
   * navBarRightAction, 6 primaryAction, 7 additionalInfo. Only __typename is non-optional. Index 3
   * is a list descriptor, and indices 4 to 7 are object descriptors.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("subtitle", "subtitle", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("navBarLeftAction", "navBarLeftAction", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("navBarRightAction", "navBarRightAction", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("primaryAction", "primaryAction", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("additionalInfo", "additionalInfo", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;
  final String title;
  final String subtitle;
  /**
   * Entries are Item wrappers; a card is reached through
   * item.fragments().educationalAlertCardDetails().
   */
  final List<Item> items;
  final NavBarLeftAction navBarLeftAction;
  final NavBarRightAction navBarRightAction;
  final PrimaryAction primaryAction;
  final AdditionalInfo additionalInfo;

  /**
   * Keeps the items list reference it is given without copying it, and checks nothing for null.
   */
  public ListEducationalAlertDetails(String __typename, String title, String subtitle, List<Item> items, NavBarLeftAction navBarLeftAction, NavBarRightAction navBarRightAction, PrimaryAction primaryAction, AdditionalInfo additionalInfo) {
    this.__typename = __typename;
    this.title = title;
    this.subtitle = subtitle;
    this.items = items;
    this.navBarLeftAction = navBarLeftAction;
    this.navBarRightAction = navBarRightAction;
    this.primaryAction = primaryAction;
    this.additionalInfo = additionalInfo;
  }

  public String __typename() {
    return this.__typename;
  }

  public String title() {
    return this.title;
  }

  public String subtitle() {
    return this.subtitle;
  }

  public List<Item> items() {
    return this.items;
  }

  public NavBarLeftAction navBarLeftAction() {
    return this.navBarLeftAction;
  }

  public NavBarRightAction navBarRightAction() {
    return this.navBarRightAction;
  }

  public PrimaryAction primaryAction() {
    return this.primaryAction;
  }

  public AdditionalInfo additionalInfo() {
    return this.additionalInfo;
  }

  /**
   * The items list prints through its own toString, so each Item and its nested card appear
   * inline.
   */
  @Override public String toString() {
    return "ListEducationalAlertDetails{"
      + "__typename=" + __typename + ", "
      + "title=" + title + ", "
      + "subtitle=" + subtitle + ", "
      + "items=" + items + ", "
      + "navBarLeftAction=" + navBarLeftAction + ", "
      + "navBarRightAction=" + navBarRightAction + ", "
      + "primaryAction=" + primaryAction + ", "
      + "additionalInfo=" + additionalInfo
      + "}";
  }

  /**
   * Five child mappers built once. itemFieldMapper serves every element of the items list in turn,
   * and the other four each serve one field.
   */
  public static final class Mapper implements ResponseFieldMapper<ListEducationalAlertDetails> {
    final Item.Mapper itemFieldMapper = new Item.Mapper();
    final NavBarLeftAction.Mapper navBarLeftActionFieldMapper = new NavBarLeftAction.Mapper();
    final NavBarRightAction.Mapper navBarRightActionFieldMapper = new NavBarRightAction.Mapper();
    final PrimaryAction.Mapper primaryActionFieldMapper = new PrimaryAction.Mapper();
    final AdditionalInfo.Mapper additionalInfoFieldMapper = new AdditionalInfo.Mapper();

    @Override public ListEducationalAlertDetails map(ResponseReader reader) {
      // Every read below must use the index of its field's slot in $responseFields.
      final String __typename = reader.readString($responseFields[0]);
      final String title = reader.readString($responseFields[1]);
      final String subtitle = reader.readString($responseFields[2]);
      // readList calls the ListReader once per element. The ListReader opens the element as an
      // object, and the inner ObjectReader maps it with the shared itemFieldMapper. No null check
      // follows, so whatever readList returns is stored as items.
      final List<Item> items = reader.readList($responseFields[3], new ResponseReader.ListReader<Item>() {
        @Override public Item read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
            @Override public Item read(ResponseReader reader) {
              return itemFieldMapper.map(reader);
            }
          });
        }
      });
      // The three actions have separate holder types and mappers even though each reads the same
      // UrlActionButtonDetails fragment, so each field keeps its own class.
      final NavBarLeftAction navBarLeftAction = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<NavBarLeftAction>() {
        @Override public NavBarLeftAction read(ResponseReader reader) {
          return navBarLeftActionFieldMapper.map(reader);
        }
      });
      // Index 5, mapped by the NavBarRightAction mapper in the same way as index 4.
      final NavBarRightAction navBarRightAction = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<NavBarRightAction>() {
        @Override public NavBarRightAction read(ResponseReader reader) {
          return navBarRightActionFieldMapper.map(reader);
        }
      });
      // Index 6, mapped the same way into PrimaryAction.
      final PrimaryAction primaryAction = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<PrimaryAction>() {
        @Override public PrimaryAction read(ResponseReader reader) {
          return primaryActionFieldMapper.map(reader);
        }
      });
      // Index 7 is mapped into AdditionalInfo, whose fragment is formattedTextDetails rather than
      // a button fragment.
      final AdditionalInfo additionalInfo = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<AdditionalInfo>() {
        @Override public AdditionalInfo read(ResponseReader reader) {
          return additionalInfoFieldMapper.map(reader);
        }
      });
      // Arguments follow the constructor order. Because the three action types are distinct
      // classes, swapping two of them here would fail to compile.
      return new ListEducationalAlertDetails(__typename, title, subtitle, items, navBarLeftAction, navBarRightAction, primaryAction, additionalInfo);
    }
  }

  /**
   * One entry of the items list: its type name plus the educationalAlertCardDetails fragment read
   * from the same entry object.
   */
  public static final class Item {
    /**
     * Only __typename; the card fields arrive through Fragments.Mapper, not this array. Inside
     * Item.Mapper this array shadows the outer $responseFields.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public Item(String __typename, Fragments fragments) {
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
      return "Item{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Holds the single educationalAlertCardDetails fragment for this entry.
     */
    public static final class Fragments {
      final EducationalAlertCardDetails educationalAlertCardDetails;

      public Fragments(EducationalAlertCardDetails educationalAlertCardDetails) {
        this.educationalAlertCardDetails = educationalAlertCardDetails;
      }

      public EducationalAlertCardDetails educationalAlertCardDetails() {
        return this.educationalAlertCardDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "educationalAlertCardDetails=" + educationalAlertCardDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment descriptor keyed on __typename with no conditions attached; it shadows
         * Item.$responseFields within this mapper.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final EducationalAlertCardDetails.Mapper educationalAlertCardDetailsFieldMapper = new EducationalAlertCardDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          // EducationalAlertCardDetails.Mapper reads image, subtitle and body from the supplied
          // reader, recursing into that class's own nested mappers.
          final EducationalAlertCardDetails educationalAlertCardDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<EducationalAlertCardDetails>() {
            @Override public EducationalAlertCardDetails read(ResponseReader reader) {
              return educationalAlertCardDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(educationalAlertCardDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override public Item map(ResponseReader reader) {
        // The type name comes from Item.$responseFields first. The same reader then goes to
        // Fragments.Mapper, so the card fields are read from the list entry itself rather than
        // from a child field.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Item(__typename, fragments);
      }
    }
  }

  /**
   * Holder for the navBarLeftAction object: its type name plus its urlActionButtonDetails
   * fragment.
   */
  public static final class NavBarLeftAction {
    /**
     * Only __typename; the button fields come through Fragments.Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public NavBarLeftAction(String __typename, Fragments fragments) {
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
      return "NavBarLeftAction{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Wraps the urlActionButtonDetails fragment, reached as
     * navBarLeftAction().fragments().urlActionButtonDetails().
     */
    public static final class Fragments {
      final UrlActionButtonDetails urlActionButtonDetails;

      public Fragments(UrlActionButtonDetails urlActionButtonDetails) {
        this.urlActionButtonDetails = urlActionButtonDetails;
      }

      public UrlActionButtonDetails urlActionButtonDetails() {
        return this.urlActionButtonDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "urlActionButtonDetails=" + urlActionButtonDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment descriptor keyed on __typename with no conditions; it shadows
         * NavBarLeftAction.$responseFields here.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final UrlActionButtonDetails.Mapper urlActionButtonDetailsFieldMapper = new UrlActionButtonDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          // UrlActionButtonDetails.Mapper builds the fragment from the reader that readFragment
          // supplies.
          final UrlActionButtonDetails urlActionButtonDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UrlActionButtonDetails>() {
            @Override public UrlActionButtonDetails read(ResponseReader reader) {
              return urlActionButtonDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(urlActionButtonDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<NavBarLeftAction> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override public NavBarLeftAction map(ResponseReader reader) {
        // The type name is read first, then the same object's reader is handed to the fragments
        // mapper.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new NavBarLeftAction(__typename, fragments);
      }
    }
  }

  /**
   * Same shape as NavBarLeftAction, kept as its own class for the navBarRightAction field.
   */
  public static final class NavBarRightAction {
    /**
     * Only __typename; the button fields come through Fragments.Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public NavBarRightAction(String __typename, Fragments fragments) {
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
      return "NavBarRightAction{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Wraps the urlActionButtonDetails fragment of the navBarRightAction object.
     */
    public static final class Fragments {
      final UrlActionButtonDetails urlActionButtonDetails;

      public Fragments(UrlActionButtonDetails urlActionButtonDetails) {
        this.urlActionButtonDetails = urlActionButtonDetails;
      }

      public UrlActionButtonDetails urlActionButtonDetails() {
        return this.urlActionButtonDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "urlActionButtonDetails=" + urlActionButtonDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment descriptor keyed on __typename with no conditions; it shadows
         * NavBarRightAction.$responseFields here.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final UrlActionButtonDetails.Mapper urlActionButtonDetailsFieldMapper = new UrlActionButtonDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          // Delegates to its own UrlActionButtonDetails.Mapper instance, separate from the one the
          // left action's mapper holds.
          final UrlActionButtonDetails urlActionButtonDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UrlActionButtonDetails>() {
            @Override public UrlActionButtonDetails read(ResponseReader reader) {
              return urlActionButtonDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(urlActionButtonDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<NavBarRightAction> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override public NavBarRightAction map(ResponseReader reader) {
        // Type name first, then the fragment from the same object through the shared
        // fragmentsFieldMapper.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new NavBarRightAction(__typename, fragments);
      }
    }
  }

  /**
   * Holder for the primaryAction object, built the same way as the two nav bar actions.
   */
  public static final class PrimaryAction {
    /**
     * Only __typename; the button fields come through Fragments.Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public PrimaryAction(String __typename, Fragments fragments) {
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
      return "PrimaryAction{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Wraps the urlActionButtonDetails fragment, reached as
     * primaryAction().fragments().urlActionButtonDetails().
     */
    public static final class Fragments {
      final UrlActionButtonDetails urlActionButtonDetails;

      public Fragments(UrlActionButtonDetails urlActionButtonDetails) {
        this.urlActionButtonDetails = urlActionButtonDetails;
      }

      public UrlActionButtonDetails urlActionButtonDetails() {
        return this.urlActionButtonDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "urlActionButtonDetails=" + urlActionButtonDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment descriptor keyed on __typename with no conditions; it shadows
         * PrimaryAction.$responseFields here.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final UrlActionButtonDetails.Mapper urlActionButtonDetailsFieldMapper = new UrlActionButtonDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          // UrlActionButtonDetails.Mapper reads the button fields from the reader readFragment
          // supplies.
          final UrlActionButtonDetails urlActionButtonDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UrlActionButtonDetails>() {
            @Override public UrlActionButtonDetails read(ResponseReader reader) {
              return urlActionButtonDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(urlActionButtonDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<PrimaryAction> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override public PrimaryAction map(ResponseReader reader) {
        // Reads the type name, then maps the fragment from the same primaryAction object.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new PrimaryAction(__typename, fragments);
      }
    }
  }

  /**
   * Holder for the additionalInfo object: its type name plus a formattedTextDetails fragment
   * instead of a button.
   */
  public static final class AdditionalInfo {
    /**
     * Only __typename; the plainText, htmlText and markdownText fields come through
     * Fragments.Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public AdditionalInfo(String __typename, Fragments fragments) {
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
      return "AdditionalInfo{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    /**
     * Wraps the formattedTextDetails fragment, reached as
     * additionalInfo().fragments().formattedTextDetails().
     */
    public static final class Fragments {
      final FormattedTextDetails formattedTextDetails;

      public Fragments(FormattedTextDetails formattedTextDetails) {
        this.formattedTextDetails = formattedTextDetails;
      }

      public FormattedTextDetails formattedTextDetails() {
        return this.formattedTextDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "formattedTextDetails=" + formattedTextDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment descriptor keyed on __typename with no conditions; it shadows
         * AdditionalInfo.$responseFields here.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final FormattedTextDetails.Mapper formattedTextDetailsFieldMapper = new FormattedTextDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          // FormattedTextDetails.Mapper reads its three optional text fields from the reader
          // readFragment supplies.
          final FormattedTextDetails formattedTextDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FormattedTextDetails>() {
            @Override public FormattedTextDetails read(ResponseReader reader) {
              return formattedTextDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(formattedTextDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AdditionalInfo> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override public AdditionalInfo map(ResponseReader reader) {
        // Type name first, then the same reader goes to Fragments.Mapper, so the text fields are
        // read from the additionalInfo object itself.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AdditionalInfo(__typename, fragments);
      }
    }
  }
}
