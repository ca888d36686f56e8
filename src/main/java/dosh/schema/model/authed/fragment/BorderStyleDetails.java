/*
 * Holds an immutable border style read from a GraphQL response: a typename, a color, an integer
 * thickness, a text string and a text color. The nested Mapper drives the parse. It reads the
 * top-level fields by their position in $responseFields and hands the color and textColor objects
 * to the Color and TextColor mappers. Each of those reads its own typename and then passes the
 * same reader to a Fragments mapper, which builds a DynamicColorDetails. Every class caches its
 * toString and hashCode in volatile fields after the first call, and those caches stay valid
 * because all fields are final.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Collections;

public final class BorderStyleDetails {
   /**
    * The Mapper reads these entries by position: 0 is the typename, 1 is color, 2 is thickness, 3
    * is text and 4 is textColor. Reordering the array changes which response field feeds each
    * constructor argument. Each entry passes false for optional, which marks the field as
    * required.
    */
   static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("color", "color", null, false, Collections.emptyList()), ResponseField.forInt("thickness", "thickness", null, false, Collections.emptyList()), ResponseField.forString("text", "text", null, false, Collections.emptyList()), ResponseField.forObject("textColor", "textColor", null, false, Collections.emptyList())};
   final String __typename;
   final Color color;
   final int thickness;
   final String text;
   final TextColor textColor;
   /**
    * Lazily filled caches for toString and hashCode. They are volatile so other threads see a
    * completed value, and a race at worst computes the same deterministic value twice.
    */
   private transient volatile String $toString;
   private transient volatile int $hashCode;
   private transient volatile boolean $hashCodeMemoized;

   /**
    * Throws NullPointerException naming the argument for a null typename, color, text or
    * textColor. Thickness is a primitive, so any int is accepted, including zero and negatives.
    */
   public BorderStyleDetails(String __typename, Color color, int thickness, String text, TextColor textColor) {
      if (__typename == null) {
         throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      if (color == null) {
         throw new NullPointerException("color == null");
      }
      this.color = color;
      this.thickness = thickness;
      if (text == null) {
         throw new NullPointerException("text == null");
      }
      this.text = text;
      if (textColor == null) {
         throw new NullPointerException("textColor == null");
      }
      this.textColor = textColor;
   }

   public final Color color() {
      return this.color;
   }

   public final int thickness() {
      return this.thickness;
   }

   public final String text() {
      return this.text;
   }

   public final TextColor textColor() {
      return this.textColor;
   }

   public final String toString() {
      // Built on the first call only; later calls return the cached string, which still matches
      // the fields because they cannot change.
      if (this.$toString == null) {
         this.$toString = "BorderStyleDetails{__typename=" + this.__typename + ", color=" + this.color + ", thickness=" + this.thickness + ", text=" + this.text + ", textColor=" + this.textColor + "}";
      }

      return this.$toString;
   }

   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else {
         if (o instanceof BorderStyleDetails) {
            BorderStyleDetails that = (BorderStyleDetails)o;
            // All five fields must match, including __typename, so styles that differ only in
            // typename are unequal. A null argument fails the instanceof test and yields false.
            return this.__typename.equals(that.__typename) && this.color.equals(that.color) && this.thickness == that.thickness && this.text.equals(that.text) && this.textColor.equals(that.textColor);
         } else {
            return false;
         }
      }
   }

   public final int hashCode() {
      // The hash is stored before the flag is set, so a thread that sees the flag as true also
      // sees the stored hash.
      if (!this.$hashCodeMemoized) {
         // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash,
         // with int overflow wrapping. Thickness is mixed in directly as its int value rather than
         // through a hash call.
         int h = 1;
         h *= 1000003;
         h ^= this.__typename.hashCode();
         h *= 1000003;
         h ^= this.color.hashCode();
         h *= 1000003;
         h ^= this.thickness;
         h *= 1000003;
         h ^= this.text.hashCode();
         h *= 1000003;
         h ^= this.textColor.hashCode();
         this.$hashCode = h;
         this.$hashCodeMemoized = true;
      }

      return this.$hashCode;
   }

   /**
    * Creates its two child mappers once and reuses them on every map call.
    */
   public static final class Mapper implements ResponseFieldMapper<BorderStyleDetails> {
      final BorderStyleDetails.Color.Mapper colorFieldMapper = new BorderStyleDetails.Color.Mapper();
      final BorderStyleDetails.TextColor.Mapper textColorFieldMapper = new BorderStyleDetails.TextColor.Mapper();

      /**
       * Reads the fields in the constructor's argument order. Each nested object is read through
       * an ObjectReader callback that forwards the nested reader to the matching child mapper. If
       * the reader yields null for a string or object field, the constructor throws
       * NullPointerException.
       */
      public final BorderStyleDetails map(ResponseReader reader) {
         return new BorderStyleDetails(reader.readString(BorderStyleDetails.$responseFields[0]), (BorderStyleDetails.Color)reader.readObject(BorderStyleDetails.$responseFields[1], new ResponseReader.ObjectReader() {
            // Called by readObject with a reader scoped to the color object, not the enclosing
            // border style.
            public BorderStyleDetails.Color read(ResponseReader reader) {
               return Mapper.this.colorFieldMapper.map(reader);
            }
         }), reader.readInt(BorderStyleDetails.$responseFields[2]), reader.readString(BorderStyleDetails.$responseFields[3]), (BorderStyleDetails.TextColor)reader.readObject(BorderStyleDetails.$responseFields[4], new ResponseReader.ObjectReader() {
            // Called by readObject with a reader scoped to the textColor object.
            public BorderStyleDetails.TextColor read(ResponseReader reader) {
               return Mapper.this.textColorFieldMapper.map(reader);
            }
         }));
      }
   }

   /**
    * The text color object: its own typename plus the DynamicColorDetails fragment spread on it.
    */
   public static final class TextColor {
      /**
       * Only index 0 is read, by Mapper; the fragment is located through the field list in
       * Fragments.Mapper instead.
       */
      static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
      final String __typename;
      private final TextColor.Fragments fragments;
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      public TextColor(String __typename, TextColor.Fragments fragments) {
         if (__typename == null) {
            throw new NullPointerException("__typename == null");
         }
         this.__typename = __typename;
         this.fragments = fragments;
      }

      public final TextColor.Fragments fragments() {
         return this.fragments;
      }

      public final String toString() {
         if (this.$toString == null) {
            this.$toString = "TextColor{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
         }

         return this.$toString;
      }

      public final boolean equals(Object o) {
         if (o == this) {
            return true;
         } else {
            if (o instanceof TextColor) {
               TextColor that = (TextColor)o;
               // Equal only when both the typename and the wrapped fragments are equal.
               return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
            } else {
               return false;
            }
         }
      }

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
       * Wraps the DynamicColorDetails fragment, which is read from the same object as its parent
       * TextColor.
       */
      public static final class Fragments {
         final DynamicColorDetails dynamicColorDetails;
         private transient volatile String $toString;
         private transient volatile int $hashCode;
         private transient volatile boolean $hashCodeMemoized;

         /**
          * The fragment is required; a null value throws NullPointerException.
          */
         public Fragments(DynamicColorDetails dynamicColorDetails) {
            if (dynamicColorDetails == null) {
               throw new NullPointerException("dynamicColorDetails == null");
            }
            this.dynamicColorDetails = dynamicColorDetails;
         }

         public final DynamicColorDetails dynamicColorDetails() {
            return this.dynamicColorDetails;
         }

         public final String toString() {
            if (this.$toString == null) {
               this.$toString = "Fragments{dynamicColorDetails=" + this.dynamicColorDetails + "}";
            }

            return this.$toString;
         }

         public final boolean equals(Object o) {
            if (o == this) {
               return true;
            } else {
               if (o instanceof Fragments) {
                  Fragments that = (Fragments)o;
                  return this.dynamicColorDetails.equals(that.dynamicColorDetails);
               } else {
                  return false;
               }
            }
         }

         public final int hashCode() {
            if (!this.$hashCodeMemoized) {
               // With a single field the hash is 1000003 XOR the fragment's hash. For example, a
               // fragment hash of 0 gives 1000003.
               int h = 1;
               h *= 1000003;
               h ^= this.dynamicColorDetails.hashCode();
               this.$hashCode = h;
               this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
         }

         public static final class Mapper implements ResponseFieldMapper<Fragments> {
            /**
             * A fragment entry keyed on __typename. readFragment uses it to read the fragment's
             * fields at the current object level rather than from a nested object.
             */
            static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
            final DynamicColorDetails.Mapper dynamicColorDetailsFieldMapper = new DynamicColorDetails.Mapper();

            public final TextColor.Fragments map(ResponseReader reader) {
               // The callback forwards the reader to DynamicColorDetails.Mapper, so the cast
               // matches the type that mapper returns.
               DynamicColorDetails dynamicColorDetails = (DynamicColorDetails)reader.readFragment($responseFields[0], new ResponseReader.ObjectReader() {
                  public DynamicColorDetails read(ResponseReader reader) {
                     return Fragments.Mapper.this.dynamicColorDetailsFieldMapper.map(reader);
                  }
               });
               return new TextColor.Fragments(dynamicColorDetails);
            }
         }
      }

      public static final class Mapper implements ResponseFieldMapper<TextColor> {
         final TextColor.Fragments.Mapper fragmentsFieldMapper = new TextColor.Fragments.Mapper();

         /**
          * Reads the typename first and then passes the same reader to the fragments mapper, so
          * both values come from one object.
          */
         public final TextColor map(ResponseReader reader) {
            String __typename = reader.readString(TextColor.$responseFields[0]);
            TextColor.Fragments fragments = this.fragmentsFieldMapper.map(reader);
            return new TextColor(__typename, fragments);
         }
      }
   }

   /**
    * Same layout and parsing as TextColor, used for the border's color field.
    */
   public static final class Color {
      static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
      final String __typename;
      private final Color.Fragments fragments;
      private transient volatile String $toString;
      private transient volatile int $hashCode;
      private transient volatile boolean $hashCodeMemoized;

      public Color(String __typename, Color.Fragments fragments) {
         if (__typename == null) {
            throw new NullPointerException("__typename == null");
         }
         this.__typename = __typename;
         this.fragments = fragments;
      }

      public final Color.Fragments fragments() {
         return this.fragments;
      }

      public final String toString() {
         if (this.$toString == null) {
            this.$toString = "Color{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
         }

         return this.$toString;
      }

      public final boolean equals(Object o) {
         if (o == this) {
            return true;
         } else {
            if (o instanceof Color) {
               Color that = (Color)o;
               return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
            } else {
               return false;
            }
         }
      }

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

      public static final class Fragments {
         final DynamicColorDetails dynamicColorDetails;
         private transient volatile String $toString;
         private transient volatile int $hashCode;
         private transient volatile boolean $hashCodeMemoized;

         public Fragments(DynamicColorDetails dynamicColorDetails) {
            if (dynamicColorDetails == null) {
               throw new NullPointerException("dynamicColorDetails == null");
            }
            this.dynamicColorDetails = dynamicColorDetails;
         }

         public final DynamicColorDetails dynamicColorDetails() {
            return this.dynamicColorDetails;
         }

         public final String toString() {
            if (this.$toString == null) {
               this.$toString = "Fragments{dynamicColorDetails=" + this.dynamicColorDetails + "}";
            }

            return this.$toString;
         }

         public final boolean equals(Object o) {
            if (o == this) {
               return true;
            } else {
               if (o instanceof Fragments) {
                  Fragments that = (Fragments)o;
                  return this.dynamicColorDetails.equals(that.dynamicColorDetails);
               } else {
                  return false;
               }
            }
         }

         public final int hashCode() {
            if (!this.$hashCodeMemoized) {
               int h = 1;
               h *= 1000003;
               h ^= this.dynamicColorDetails.hashCode();
               this.$hashCode = h;
               this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
         }

         public static final class Mapper implements ResponseFieldMapper<Fragments> {
            /**
             * Same fragment entry as in TextColor's Fragments.Mapper, resolved against the color
             * object.
             */
            static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
            final DynamicColorDetails.Mapper dynamicColorDetailsFieldMapper = new DynamicColorDetails.Mapper();

            public final Color.Fragments map(ResponseReader reader) {
               DynamicColorDetails dynamicColorDetails = (DynamicColorDetails)reader.readFragment($responseFields[0], new ResponseReader.ObjectReader() {
                  public DynamicColorDetails read(ResponseReader reader) {
                     return Fragments.Mapper.this.dynamicColorDetailsFieldMapper.map(reader);
                  }
               });
               return new Color.Fragments(dynamicColorDetails);
            }
         }
      }

      public static final class Mapper implements ResponseFieldMapper<Color> {
         final Color.Fragments.Mapper fragmentsFieldMapper = new Color.Fragments.Mapper();

         /**
          * Mirrors TextColor.Mapper: reads the typename first, then the fragment from the same
          * reader.
          */
         public final Color map(ResponseReader reader) {
            String __typename = reader.readString(Color.$responseFields[0]);
            Color.Fragments fragments = this.fragmentsFieldMapper.map(reader);
            return new Color(__typename, fragments);
         }
      }
   }
}
