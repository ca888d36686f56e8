/*
 * Holds a brand info modifier read from a GraphQL response: a typename and a background object
 * whose content is an ImageDetails fragment. Mapper reads the typename, then hands the background
 * object to Background.Mapper. That mapper reads the background's own typename and passes the same
 * reader to Fragments.Mapper, which builds the ImageDetails. Each class caches toString and
 * hashCode in volatile fields on first use, which stays correct because all fields are final.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Collections;

public final class BrandInfoModifierDetails {
   /**
    * Mapper reads index 0 as the typename and index 1 as the background object; both entries pass
    * false for optional.
    */
   static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("background", "background", null, false, Collections.emptyList())};
   final String __typename;
   final Background background;
   /**
    * Lazily filled caches; volatile so other threads see completed values, and a race only
    * recomputes the same result.
    */
   private transient volatile String $toString;
   private transient volatile int $hashCode;
   private transient volatile boolean $hashCodeMemoized;

   /**
    * Both arguments are required: a null for either throws NullPointerException naming it, so a
    * reader that yields no background fails here.
    */
   public BrandInfoModifierDetails(String __typename, Background background) {
      if (__typename == null) {
         throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      if (background == null) {
         throw new NullPointerException("background == null");
      }
      this.background = background;
   }

   public final Background background() {
      return this.background;
   }

   public final String toString() {
      if (this.$toString == null) {
         this.$toString = "BrandInfoModifierDetails{__typename=" + this.__typename + ", background=" + this.background + "}";
      }

      return this.$toString;
   }

   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else {
         if (o instanceof BrandInfoModifierDetails) {
            BrandInfoModifierDetails that = (BrandInfoModifierDetails)o;
            // Both the typename and the background must be equal; a null or foreign argument
            // yields false.
            return this.__typename.equals(that.__typename) && this.background.equals(that.background);
         } else {
            return false;
         }
      }
   }

   public final int hashCode() {
      if (!this.$hashCodeMemoized) {
         // Computes ((1 * 1000003) ^ typenameHash) * 1000003 ^ backgroundHash, with int overflow
         // wrapping. The result is stored only once, and the flag is set after the value.
         int h = 1;
         h *= 1000003;
         h ^= this.__typename.hashCode();
         h *= 1000003;
         h ^= this.background.hashCode();
         this.$hashCode = h;
         this.$hashCodeMemoized = true;
      }

      return this.$hashCode;
   }

   /**
    * The background object: its own typename plus the ImageDetails fragment spread on it.
    */
   public static final class Background {
     /**
      * Only index 0 is read, by Background.Mapper; the fragment is found through
      * Fragments.Mapper's field list.
      */
     static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
     final String __typename;
     private final Background.Fragments fragments;
     private transient volatile String $toString;
     private transient volatile int $hashCode;
     private transient volatile boolean $hashCodeMemoized;

     public Background(String __typename, Background.Fragments fragments) {
        if (__typename == null) {
           throw new NullPointerException("__typename == null");
        }
        this.__typename = __typename;
        this.fragments = fragments;
     }

     public final Background.Fragments fragments() {
        return this.fragments;
     }

     public final String toString() {
        if (this.$toString == null) {
           this.$toString = "Background{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
        }

        return this.$toString;
     }

     public final boolean equals(Object o) {
        if (o == this) {
           return true;
        } else {
           if (o instanceof Background) {
              Background that = (Background)o;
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
       * Wraps the ImageDetails fragment, which is read from the background object itself rather
       * than a child of it.
       */
      public static final class Fragments {
         final ImageDetails imageDetails;
         private transient volatile String $toString;
         private transient volatile int $hashCode;
         private transient volatile boolean $hashCodeMemoized;

         /**
          * The image fragment is required; null throws NullPointerException.
          */
         public Fragments(ImageDetails imageDetails) {
            if (imageDetails == null) {
               throw new NullPointerException("imageDetails == null");
            }
            this.imageDetails = imageDetails;
         }

         public final ImageDetails imageDetails() {
            return this.imageDetails;
         }

         public final String toString() {
            if (this.$toString == null) {
               this.$toString = "Fragments{imageDetails=" + this.imageDetails + "}";
            }

            return this.$toString;
         }

         public final boolean equals(Object o) {
            if (o == this) {
               return true;
            } else {
               if (o instanceof Fragments) {
                  Fragments that = (Fragments)o;
                  return this.imageDetails.equals(that.imageDetails);
               } else {
                  return false;
               }
            }
         }

         public final int hashCode() {
            if (!this.$hashCodeMemoized) {
               // With a single field the hash is 1000003 XOR the image's hash. For example, an
               // image hash of 0 gives 1000003.
               int h = 1;
               h *= 1000003;
               h ^= this.imageDetails.hashCode();
               this.$hashCode = h;
               this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
         }

         public static final class Mapper implements ResponseFieldMapper<Fragments> {
            /**
             * A fragment entry keyed on __typename, which readFragment resolves at the current
             * object level.
             */
            static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
            final ImageDetails.Mapper imageDetailsFieldMapper = new ImageDetails.Mapper();

            /**
             * The callback forwards the reader to ImageDetails.Mapper, so the cast matches the
             * type that mapper returns.
             */
            public final Fragments map(ResponseReader reader) {
               ImageDetails imageDetails = (ImageDetails)reader.readFragment($responseFields[0], new ResponseReader.ObjectReader() {
                  public ImageDetails read(ResponseReader reader) {
                     return Mapper.this.imageDetailsFieldMapper.map(reader);
                  }
               });
               return new BrandInfoModifierDetails.Background.Fragments(imageDetails);
            }
         }
      }

      public static final class Mapper implements ResponseFieldMapper<Background> {
         final BrandInfoModifierDetails.Background.Fragments.Mapper fragmentsFieldMapper = new BrandInfoModifierDetails.Background.Fragments.Mapper();

         /**
          * Reads the typename first and then passes the same reader to the fragments mapper, so
          * both come from the background object.
          */
         public final BrandInfoModifierDetails.Background map(ResponseReader reader) {
            String __typename = reader.readString(BrandInfoModifierDetails.Background.$responseFields[0]);
            BrandInfoModifierDetails.Background.Fragments fragments = this.fragmentsFieldMapper.map(reader);
            return new BrandInfoModifierDetails.Background(__typename, fragments);
         }
      }
   }

   /**
    * Creates its Background mapper once and reuses it for each map call.
    */
   public static final class Mapper implements ResponseFieldMapper<BrandInfoModifierDetails> {
      final BrandInfoModifierDetails.Background.Mapper backgroundFieldMapper = new BrandInfoModifierDetails.Background.Mapper();

      public final BrandInfoModifierDetails map(ResponseReader reader) {
         return new BrandInfoModifierDetails(reader.readString(BrandInfoModifierDetails.$responseFields[0]), (BrandInfoModifierDetails.Background)reader.readObject(BrandInfoModifierDetails.$responseFields[1], new ResponseReader.ObjectReader() {
            // Called by readObject with a reader scoped to the background object, which
            // Background.Mapper then parses.
            public BrandInfoModifierDetails.Background read(ResponseReader reader) {
               return Mapper.this.backgroundFieldMapper.map(reader);
            }
         }));
      }
   }
}
