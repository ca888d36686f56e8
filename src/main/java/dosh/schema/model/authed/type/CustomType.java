/*
 * Maps the custom GraphQL scalars used by these inputs to the Java class that carries their
 * values; every constant except JSON uses String, while JSON uses Object so any parsed value can
 * be held.
 */
package dosh.schema.model.authed.type;

import com.apollographql.apollo.api.ScalarType;

public enum CustomType implements ScalarType {
  DATE {
    @Override
    public String typeName() {
      return "Date";
    }

    @Override
    public String className() {
      return "java.lang.String";
    }
  },
  DATETIME {
    @Override
    public String typeName() {
      return "DateTime";
    }

    @Override
    public String className() {
      return "java.lang.String";
    }
  },
  HTMLRICHTEXT {
    @Override
    public String typeName() {
      return "HTMLRichText";
    }

    @Override
    public String className() {
      return "java.lang.String";
    }
  },
  HEXCOLOR {
    @Override
    public String typeName() {
      return "HexColor";
    }

    @Override
    public String className() {
      return "java.lang.String";
    }
  },
  /**
   * ID is the scalar the marshallers in this package pass to writeCustom for segment, category and
   * option IDs.
   */
  ID {
    @Override
    public String typeName() {
      return "ID";
    }

    @Override
    public String className() {
      return "java.lang.String";
    }
  },
  JSON {
    @Override
    public String typeName() {
      return "JSON";
    }

    @Override
    public String className() {
      return "java.lang.Object";
    }
  },
}
