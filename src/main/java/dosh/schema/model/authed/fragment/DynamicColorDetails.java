/*
 * Parses a color that the response gives either as a hex value or as a named theme color, each
 * with an optional alpha, into one of three types behind the DynamicColorDetails interface. Mapper
 * tries the hex fragment first, then the theme fragment, and returns the first result that is
 * non-null. If both are null, it falls back to AsDynamicColor, which keeps only the type name.
 * Each concrete class has its own Mapper and $responseFields. Because the interface exposes only
 * __typename(), callers tell the variants apart with instanceof or by the type name.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import dosh.schema.model.authed.type.ThemeColor;
import dosh.schema.model.authed.type.CustomType;

import java.util.Arrays;
import java.util.Collections;

public interface DynamicColorDetails {
  String FRAGMENT_DEFINITION = "fragment dynamicColorDetails on DynamicColor { __typename ... on HexColorType { hexColor alpha } ... on ThemeColorType { themeColor alpha } }";

  String __typename();

  final class Mapper implements ResponseFieldMapper<DynamicColorDetails> {
    /**
     * Both entries are fragment fields under the same __typename key and differ only in their type
     * condition, one for each concrete color type in FRAGMENT_DEFINITION. Index 0 goes with the
     * hex branch and index 1 with the theme branch.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"HexColorType"}))),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"ThemeColorType"})))
    };

    /**
     * These are held as fields so that one Mapper creates its three child mappers once and reuses
     * them on every map call.
     */
    final AsHexColorType.Mapper asHexColorTypeFieldMapper = new AsHexColorType.Mapper();
    final AsThemeColorType.Mapper asThemeColorTypeFieldMapper = new AsThemeColorType.Mapper();
    final AsDynamicColor.Mapper asDynamicColorFieldMapper = new AsDynamicColor.Mapper();

    @Override public DynamicColorDetails map(ResponseReader reader) {
      final AsHexColorType asHexColorType = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsHexColorType>() {
        @Override public AsHexColorType read(ResponseReader reader) {
          return asHexColorTypeFieldMapper.map(reader);
        }
      });
      // The order of these checks decides precedence: a hex result returns here, and the theme
      // fragment is then never read.
      if (asHexColorType != null) {
        return asHexColorType;
      }
      final AsThemeColorType asThemeColorType = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<AsThemeColorType>() {
        @Override public AsThemeColorType read(ResponseReader reader) {
          return asThemeColorTypeFieldMapper.map(reader);
        }
      });
      if (asThemeColorType != null) {
        return asThemeColorType;
      }
      // Reached when both fragment reads gave null; the result then carries only __typename, with
      // no color or alpha.
      return asDynamicColorFieldMapper.map(reader);
    }
  }

  public static final class AsHexColorType implements DynamicColorDetails {
    /**
     * alpha is optional and comes back as a boxed Double, so null means absent and is distinct
     * from 0.0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("hexColor", "hexColor", null, true, CustomType.HEXCOLOR, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("alpha", "alpha", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final String hexColor;
    final Double alpha;

    public AsHexColorType(String __typename, String hexColor, Double alpha) {
      this.__typename = __typename;
      this.hexColor = hexColor;
      this.alpha = alpha;
    }

    public String __typename() {
      return this.__typename;
    }

    public String hexColor() {
      return this.hexColor;
    }

    public Double alpha() {
      return this.alpha;
    }

    @Override public String toString() {
      return "AsHexColorType{"
        + "__typename=" + __typename + ", "
        + "hexColor=" + hexColor + ", "
        + "alpha=" + alpha
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<AsHexColorType> {

      @Override public AsHexColorType map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // hexColor is declared with CustomType.HEXCOLOR yet is stored as a String, so the adapter
        // for that custom type must produce a String.
        final String hexColor = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Double alpha = reader.readDouble($responseFields[2]);
        return new AsHexColorType(__typename, hexColor, alpha);
      }
    }
  }

  public static final class AsThemeColorType implements DynamicColorDetails {
    /**
     * themeColor is requested as a plain string here; the conversion to the ThemeColor enum
     * happens in Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("themeColor", "themeColor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("alpha", "alpha", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final ThemeColor themeColor;
    final Double alpha;

    public AsThemeColorType(String __typename, ThemeColor themeColor, Double alpha) {
      this.__typename = __typename;
      this.themeColor = themeColor;
      this.alpha = alpha;
    }

    public String __typename() {
      return this.__typename;
    }

    public ThemeColor themeColor() {
      return this.themeColor;
    }

    public Double alpha() {
      return this.alpha;
    }

    @Override public String toString() {
      return "AsThemeColorType{"
        + "__typename=" + __typename + ", "
        + "themeColor=" + themeColor + ", "
        + "alpha=" + alpha
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<AsThemeColorType> {

      @Override public AsThemeColorType map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String themeColorStr = reader.readString($responseFields[1]);
        // A missing value stays null without calling ThemeColor.safeValueOf; only a present string
        // is converted.
        final ThemeColor themeColor = themeColorStr != null ? ThemeColor.safeValueOf(themeColorStr) : null;
        final Double alpha = reader.readDouble($responseFields[2]);
        return new AsThemeColorType(__typename, themeColor, alpha);
      }
    }
  }

  public static final class AsDynamicColor implements DynamicColorDetails {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    public AsDynamicColor(String __typename) {
      this.__typename = __typename;
    }

    public String __typename() {
      return this.__typename;
    }

    @Override public String toString() {
      return "AsDynamicColor{"
        + "__typename=" + __typename
        + "}";
    }

    public static final class Mapper implements ResponseFieldMapper<AsDynamicColor> {

      @Override public AsDynamicColor map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new AsDynamicColor(__typename);
      }
    }
  }
}
