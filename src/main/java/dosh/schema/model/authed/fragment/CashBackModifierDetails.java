/*
 * Models a GraphQL fragment on CashBackModifier and maps one response object to one of five
 * variant classes. The outer Mapper tries four type-conditioned fragments in order (time range,
 * countdown, amplified, promotion) and returns the first that matches. If none matches, it falls
 * back to a bare object with only the type name. Each matched variant reads its cashBack object
 * through its own wrapper class (CashBack, CashBack1, CashBack2 or CashBack3). Each wrapper reads
 * the nested cash back through CashBackFixedWithoutModifierDetails.Mapper, which picks the
 * percentage, money or fallback form, and the time-based variants also read DATETIME scalars as
 * strings.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import dosh.schema.model.authed.type.CustomType;

import java.util.Arrays;
import java.util.Collections;

public interface CashBackModifierDetails {
  /**
   * Query text for the fragment. Each inline fragment's selections match one variant's field
   * table, and the nested cashBackFixedWithoutModifierDetails spread is what the wrapper Fragments
   * mappers read. A field added to a branch here also needs a table entry, a field and a read in
   * that variant.
   */
  String FRAGMENT_DEFINITION = "fragment cashBackModifierDetails on CashBackModifier { __typename ... on CashBackAmplifiedTimeRange { cashBack { __typename ... cashBackFixedWithoutModifierDetails } start end } ... on CashBackAmplifiedCountdown { cashBack { __typename ... cashBackFixedWithoutModifierDetails } end } ... on CashBackAmplified { cashBack { __typename ... cashBackFixedWithoutModifierDetails } } ... on CashBackAmplifiedPromotion { cashBack { __typename ... cashBackFixedWithoutModifierDetails } promoType } }";

  /**
   * Every variant returns the type name read from the response, so callers can branch on it or on
   * instanceof.
   */
  String __typename();

  /**
   * Chooses the concrete modifier variant. Its five sub-mappers are created once per instance and
   * keep no state between calls.
   */
  final class Mapper implements ResponseFieldMapper<CashBackModifierDetails> {
    /**
     * map tries these conditions in array order. Each names a single distinct type, so one object
     * can match at most one of the four.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"CashBackAmplifiedTimeRange"}))),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"CashBackAmplifiedCountdown"}))),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"CashBackAmplified"}))),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"CashBackAmplifiedPromotion"})))
    };

    final AsCashBackAmplifiedTimeRange.Mapper asCashBackAmplifiedTimeRangeFieldMapper = new AsCashBackAmplifiedTimeRange.Mapper();
    final AsCashBackAmplifiedCountdown.Mapper asCashBackAmplifiedCountdownFieldMapper = new AsCashBackAmplifiedCountdown.Mapper();
    final AsCashBackAmplified.Mapper asCashBackAmplifiedFieldMapper = new AsCashBackAmplified.Mapper();
    final AsCashBackAmplifiedPromotion.Mapper asCashBackAmplifiedPromotionFieldMapper = new AsCashBackAmplifiedPromotion.Mapper();
    /**
     * Used only when none of the four reads above returns a value.
     */
    final AsCashBackModifier.Mapper asCashBackModifierFieldMapper = new AsCashBackModifier.Mapper();

    /**
     * Each readFragment returns null unless the object's __typename satisfies that branch's
     * condition, so the first non-null result wins. Tracing __typename CashBackAmplified: the
     * time-range and countdown reads return null, the third read returns AsCashBackAmplified, and
     * the promotion branch is never tried. Any other type name reaches the fallback at the end.
     */
    @Override public CashBackModifierDetails map(ResponseReader reader) {
      final AsCashBackAmplifiedTimeRange asCashBackAmplifiedTimeRange = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsCashBackAmplifiedTimeRange>() {
        @Override public AsCashBackAmplifiedTimeRange read(ResponseReader reader) {
          return asCashBackAmplifiedTimeRangeFieldMapper.map(reader);
        }
      });
      if (asCashBackAmplifiedTimeRange != null) {
        return asCashBackAmplifiedTimeRange;
      }
      final AsCashBackAmplifiedCountdown asCashBackAmplifiedCountdown = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<AsCashBackAmplifiedCountdown>() {
        @Override public AsCashBackAmplifiedCountdown read(ResponseReader reader) {
          return asCashBackAmplifiedCountdownFieldMapper.map(reader);
        }
      });
      if (asCashBackAmplifiedCountdown != null) {
        return asCashBackAmplifiedCountdown;
      }
      final AsCashBackAmplified asCashBackAmplified = reader.readFragment($responseFields[2], new ResponseReader.ObjectReader<AsCashBackAmplified>() {
        @Override public AsCashBackAmplified read(ResponseReader reader) {
          return asCashBackAmplifiedFieldMapper.map(reader);
        }
      });
      if (asCashBackAmplified != null) {
        return asCashBackAmplified;
      }
      final AsCashBackAmplifiedPromotion asCashBackAmplifiedPromotion = reader.readFragment($responseFields[3], new ResponseReader.ObjectReader<AsCashBackAmplifiedPromotion>() {
        @Override public AsCashBackAmplifiedPromotion read(ResponseReader reader) {
          return asCashBackAmplifiedPromotionFieldMapper.map(reader);
        }
      });
      if (asCashBackAmplifiedPromotion != null) {
        return asCashBackAmplifiedPromotion;
      }
      // The fallback keeps the result non-null for a modifier type not named in the conditions,
      // keeping only __typename. Callers that test instanceof for the four named variants will
      // match none of them.
      return asCashBackModifierFieldMapper.map(reader);
    }
  }

  /**
   * Holds the cashBack object of the time-range variant. CashBack1, CashBack2 and CashBack3 are
   * built the same way but each is tied to one other variant, so they are not interchangeable as
   * types.
   */
  public static final class CashBack {
    /**
     * Only __typename is read as a plain field; the cash back details come through Fragments.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public CashBack(String __typename, Fragments fragments) {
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
      return "CashBack{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    public static final class Fragments {
      final CashBackFixedWithoutModifierDetails cashBackFixedWithoutModifierDetails;

      public Fragments(CashBackFixedWithoutModifierDetails cashBackFixedWithoutModifierDetails) {
        this.cashBackFixedWithoutModifierDetails = cashBackFixedWithoutModifierDetails;
      }

      public CashBackFixedWithoutModifierDetails cashBackFixedWithoutModifierDetails() {
        return this.cashBackFixedWithoutModifierDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "cashBackFixedWithoutModifierDetails=" + cashBackFixedWithoutModifierDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * With an empty condition list, the nested fragment is read for every cashBack object, and
         * choosing its type is left to CashBackFixedWithoutModifierDetails.Mapper.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CashBackFixedWithoutModifierDetails.Mapper cashBackFixedWithoutModifierDetailsFieldMapper = new CashBackFixedWithoutModifierDetails.Mapper();

        /**
         * Runs on the same reader as CashBack.Mapper, so the nested mapper sees the cashBack
         * object's own fields, such as basisPoints or amount, at the same level as its __typename.
         */
        @Override public Fragments map(ResponseReader reader) {
          final CashBackFixedWithoutModifierDetails cashBackFixedWithoutModifierDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CashBackFixedWithoutModifierDetails>() {
            @Override public CashBackFixedWithoutModifierDetails read(ResponseReader reader) {
              return cashBackFixedWithoutModifierDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(cashBackFixedWithoutModifierDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<CashBack> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads __typename and then the fragment view from this one reader, since the fragment
       * spread sits inside the cashBack object rather than under a separate key.
       */
      @Override public CashBack map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new CashBack(__typename, fragments);
      }
    }
  }

  public static final class AsCashBackAmplifiedTimeRange implements CashBackModifierDetails {
    /**
     * cashBack, start and end are optional and may be null. Entries 2 and 3 must stay
     * CustomTypeField entries, or the casts in the Mapper throw ClassCastException.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("cashBack", "cashBack", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("start", "start", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("end", "end", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final CashBack cashBack;
    /**
     * The Mapper assigns readCustomType's result to this String, so the code relies on the
     * DATETIME scalar being decoded as a String.
     */
    final String start;
    final String end;

    public AsCashBackAmplifiedTimeRange(String __typename, CashBack cashBack, String start, String end) {
      this.__typename = __typename;
      this.cashBack = cashBack;
      this.start = start;
      this.end = end;
    }

    public String __typename() {
      return this.__typename;
    }

    public CashBack cashBack() {
      return this.cashBack;
    }

    public String start() {
      return this.start;
    }

    public String end() {
      return this.end;
    }

    /**
     * Calls cashBack's own toString, which in turn prints Fragments and the chosen nested variant,
     * so the output shows the whole tree.
     */
    @Override public String toString() {
      return "AsCashBackAmplifiedTimeRange{"
        + "__typename=" + __typename + ", "
        + "cashBack=" + cashBack + ", "
        + "start=" + start + ", "
        + "end=" + end
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<AsCashBackAmplifiedTimeRange> {
      final CashBack.Mapper cashBackFieldMapper = new CashBack.Mapper();

      /**
       * Reads in table order: the type name, then cashBack through CashBack.Mapper, then start and
       * end through casts to CustomTypeField so that readCustomType can decode them.
       */
      @Override public AsCashBackAmplifiedTimeRange map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // A null cashBack in the response yields null here without calling CashBack.Mapper.
        final CashBack cashBack = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<CashBack>() {
          @Override public CashBack read(ResponseReader reader) {
            return cashBackFieldMapper.map(reader);
          }
        });
        final String start = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String end = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        return new AsCashBackAmplifiedTimeRange(__typename, cashBack, start, end);
      }
    }
  }

  /**
   * Same shape as CashBack, but bound to the countdown variant.
   */
  public static final class CashBack1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public CashBack1(String __typename, Fragments fragments) {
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
      return "CashBack1{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    public static final class Fragments {
      final CashBackFixedWithoutModifierDetails cashBackFixedWithoutModifierDetails;

      public Fragments(CashBackFixedWithoutModifierDetails cashBackFixedWithoutModifierDetails) {
        this.cashBackFixedWithoutModifierDetails = cashBackFixedWithoutModifierDetails;
      }

      public CashBackFixedWithoutModifierDetails cashBackFixedWithoutModifierDetails() {
        return this.cashBackFixedWithoutModifierDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "cashBackFixedWithoutModifierDetails=" + cashBackFixedWithoutModifierDetails + "}";
      }

      /**
       * Same as the Fragments mapper in CashBack: no condition, so the nested cash back is read
       * for every object and its type is chosen downstream.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CashBackFixedWithoutModifierDetails.Mapper cashBackFixedWithoutModifierDetailsFieldMapper = new CashBackFixedWithoutModifierDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          final CashBackFixedWithoutModifierDetails cashBackFixedWithoutModifierDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CashBackFixedWithoutModifierDetails>() {
            @Override public CashBackFixedWithoutModifierDetails read(ResponseReader reader) {
              return cashBackFixedWithoutModifierDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(cashBackFixedWithoutModifierDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<CashBack1> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override public CashBack1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new CashBack1(__typename, fragments);
      }
    }
  }

  public static final class AsCashBackAmplifiedCountdown implements CashBackModifierDetails {
    /**
     * Countdown has only an end time, unlike the time-range variant's start and end; cashBack and
     * end are optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("cashBack", "cashBack", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("end", "end", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final CashBack1 cashBack;
    final String end;

    public AsCashBackAmplifiedCountdown(String __typename, CashBack1 cashBack, String end) {
      this.__typename = __typename;
      this.cashBack = cashBack;
      this.end = end;
    }

    public String __typename() {
      return this.__typename;
    }

    public CashBack1 cashBack() {
      return this.cashBack;
    }

    public String end() {
      return this.end;
    }

    @Override public String toString() {
      return "AsCashBackAmplifiedCountdown{"
        + "__typename=" + __typename + ", "
        + "cashBack=" + cashBack + ", "
        + "end=" + end
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<AsCashBackAmplifiedCountdown> {
      final CashBack1.Mapper cashBack1FieldMapper = new CashBack1.Mapper();

      /**
       * Same read order as the time-range Mapper minus start, so end sits at index 2 here, not 3.
       */
      @Override public AsCashBackAmplifiedCountdown map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final CashBack1 cashBack = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<CashBack1>() {
          @Override public CashBack1 read(ResponseReader reader) {
            return cashBack1FieldMapper.map(reader);
          }
        });
        // Cast needed because readCustomType takes a CustomTypeField; entry 2 is built with
        // forCustomType, so the cast holds.
        final String end = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        return new AsCashBackAmplifiedCountdown(__typename, cashBack, end);
      }
    }
  }

  /**
   * Same shape as CashBack, bound to the plain amplified variant.
   */
  public static final class CashBack2 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public CashBack2(String __typename, Fragments fragments) {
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
      return "CashBack2{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    public static final class Fragments {
      final CashBackFixedWithoutModifierDetails cashBackFixedWithoutModifierDetails;

      public Fragments(CashBackFixedWithoutModifierDetails cashBackFixedWithoutModifierDetails) {
        this.cashBackFixedWithoutModifierDetails = cashBackFixedWithoutModifierDetails;
      }

      public CashBackFixedWithoutModifierDetails cashBackFixedWithoutModifierDetails() {
        return this.cashBackFixedWithoutModifierDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "cashBackFixedWithoutModifierDetails=" + cashBackFixedWithoutModifierDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CashBackFixedWithoutModifierDetails.Mapper cashBackFixedWithoutModifierDetailsFieldMapper = new CashBackFixedWithoutModifierDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          final CashBackFixedWithoutModifierDetails cashBackFixedWithoutModifierDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CashBackFixedWithoutModifierDetails>() {
            @Override public CashBackFixedWithoutModifierDetails read(ResponseReader reader) {
              return cashBackFixedWithoutModifierDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(cashBackFixedWithoutModifierDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<CashBack2> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override public CashBack2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new CashBack2(__typename, fragments);
      }
    }
  }

  public static final class AsCashBackAmplified implements CashBackModifierDetails {
    /**
     * The plain amplified variant carries only the nested cash back. It is the third branch tried,
     * after time range and countdown.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("cashBack", "cashBack", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final CashBack2 cashBack;

    public AsCashBackAmplified(String __typename, CashBack2 cashBack) {
      this.__typename = __typename;
      this.cashBack = cashBack;
    }

    public String __typename() {
      return this.__typename;
    }

    public CashBack2 cashBack() {
      return this.cashBack;
    }

    @Override public String toString() {
      return "AsCashBackAmplified{"
        + "__typename=" + __typename + ", "
        + "cashBack=" + cashBack
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<AsCashBackAmplified> {
      final CashBack2.Mapper cashBack2FieldMapper = new CashBack2.Mapper();

      @Override public AsCashBackAmplified map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // A null cashBack leaves the field null; otherwise CashBack2.Mapper builds the wrapper and
        // its nested variant.
        final CashBack2 cashBack = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<CashBack2>() {
          @Override public CashBack2 read(ResponseReader reader) {
            return cashBack2FieldMapper.map(reader);
          }
        });
        return new AsCashBackAmplified(__typename, cashBack);
      }
    }
  }

  /**
   * Same shape as CashBack, bound to the promotion variant.
   */
  public static final class CashBack3 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final Fragments fragments;

    public CashBack3(String __typename, Fragments fragments) {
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
      return "CashBack3{"
        + "__typename=" + __typename + ", "
        + "fragments=" + fragments
        + "}";
    }

    public static final class Fragments {
      final CashBackFixedWithoutModifierDetails cashBackFixedWithoutModifierDetails;

      public Fragments(CashBackFixedWithoutModifierDetails cashBackFixedWithoutModifierDetails) {
        this.cashBackFixedWithoutModifierDetails = cashBackFixedWithoutModifierDetails;
      }

      public CashBackFixedWithoutModifierDetails cashBackFixedWithoutModifierDetails() {
        return this.cashBackFixedWithoutModifierDetails;
      }

      @Override public String toString() {
        return "Fragments{" + "cashBackFixedWithoutModifierDetails=" + cashBackFixedWithoutModifierDetails + "}";
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CashBackFixedWithoutModifierDetails.Mapper cashBackFixedWithoutModifierDetailsFieldMapper = new CashBackFixedWithoutModifierDetails.Mapper();

        @Override public Fragments map(ResponseReader reader) {
          final CashBackFixedWithoutModifierDetails cashBackFixedWithoutModifierDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CashBackFixedWithoutModifierDetails>() {
            @Override public CashBackFixedWithoutModifierDetails read(ResponseReader reader) {
              return cashBackFixedWithoutModifierDetailsFieldMapper.map(reader);
            }
          });
          return new Fragments(cashBackFixedWithoutModifierDetails);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<CashBack3> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override public CashBack3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new CashBack3(__typename, fragments);
      }
    }
  }

  public static final class AsCashBackAmplifiedPromotion implements CashBackModifierDetails {
    /**
     * promoType is read as an optional plain string rather than an enum, so whatever text the
     * server sends, or null, is kept unchanged.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("cashBack", "cashBack", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("promoType", "promoType", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final CashBack3 cashBack;
    final String promoType;

    public AsCashBackAmplifiedPromotion(String __typename, CashBack3 cashBack, String promoType) {
      this.__typename = __typename;
      this.cashBack = cashBack;
      this.promoType = promoType;
    }

    public String __typename() {
      return this.__typename;
    }

    public CashBack3 cashBack() {
      return this.cashBack;
    }

    public String promoType() {
      return this.promoType;
    }

    @Override public String toString() {
      return "AsCashBackAmplifiedPromotion{"
        + "__typename=" + __typename + ", "
        + "cashBack=" + cashBack + ", "
        + "promoType=" + promoType
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<AsCashBackAmplifiedPromotion> {
      final CashBack3.Mapper cashBack3FieldMapper = new CashBack3.Mapper();

      /**
       * Reads the type name, then cashBack through CashBack3.Mapper, then promoType, with indices
       * following the field table above.
       */
      @Override public AsCashBackAmplifiedPromotion map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final CashBack3 cashBack = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<CashBack3>() {
          @Override public CashBack3 read(ResponseReader reader) {
            return cashBack3FieldMapper.map(reader);
          }
        });
        final String promoType = reader.readString($responseFields[2]);
        return new AsCashBackAmplifiedPromotion(__typename, cashBack, promoType);
      }
    }
  }

  /**
   * Fallback variant returned by the outer Mapper when none of the four type conditions matches.
   * It keeps only the type name and has no cashBack accessor.
   */
  public static final class AsCashBackModifier implements CashBackModifierDetails {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    public AsCashBackModifier(String __typename) {
      this.__typename = __typename;
    }

    public String __typename() {
      return this.__typename;
    }

    @Override public String toString() {
      return "AsCashBackModifier{"
        + "__typename=" + __typename
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<AsCashBackModifier> {

      /**
       * Reads just __typename from the object already being parsed; every other field of an
       * unrecognised modifier is ignored.
       */
      @Override public AsCashBackModifier map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new AsCashBackModifier(__typename);
      }
    }
  }
}
