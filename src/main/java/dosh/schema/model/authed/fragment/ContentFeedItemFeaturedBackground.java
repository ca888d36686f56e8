/*
 * Turns a GraphQL response object for a featured content-feed background into one of three
 * immutable Java values, chosen by the object's __typename. The interface's Mapper first asks the
 * reader for an Image fragment, then for a FeaturedContentVideo fragment, and if neither yields a
 * value it builds AsContentFeedItemFeaturedBackground, which holds only the type name. AsImage and
 * Thumbnail each wrap a Fragments value holding ImageDetails, read from the same response object
 * as their __typename, while AsFeaturedContentVideo adds a playlist string and a nested thumbnail
 * object. Constructors throw NullPointerException on the null inputs they check, and each class
 * caches its toString and hashCode after first use.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Arrays;
import java.util.Collections;

/**
 * Common type returned by Mapper.map; AsImage, AsFeaturedContentVideo and
 * AsContentFeedItemFeaturedBackground implement it, while Thumbnail is only a nested value inside
 * AsFeaturedContentVideo and does not.
 */
public interface ContentFeedItemFeaturedBackground {

    /**
     * Chooses the concrete background type for one response object by trying each type-conditioned
     * fragment in a fixed order and returning the first non-null result.
     */
    final class Mapper implements ResponseFieldMapper<ContentFeedItemFeaturedBackground> {
        /**
         * The three sub-mappers are built once per Mapper instance and reused on every map call;
         * they hold no per-call state, so reuse does not carry data from one object to the next.
         */
        final ContentFeedItemFeaturedBackground.AsImage.Mapper asImageFieldMapper = new ContentFeedItemFeaturedBackground.AsImage.Mapper();

        final ContentFeedItemFeaturedBackground.AsFeaturedContentVideo.Mapper asFeaturedContentVideoFieldMapper = new ContentFeedItemFeaturedBackground.AsFeaturedContentVideo.Mapper();

        final ContentFeedItemFeaturedBackground.AsContentFeedItemFeaturedBackground.Mapper asContentFeedItemFeaturedBackgroundFieldMapper = new ContentFeedItemFeaturedBackground.AsContentFeedItemFeaturedBackground.Mapper();

        /**
         * Both entries are fragment fields keyed on __typename, each guarded by a type condition;
         * map reads index 0 for Image and index 1 for FeaturedContentVideo, so reordering this
         * array changes which type each check tests.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(
              ResponseField.Condition.typeCondition(new String[] {"Image"})
            )),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(
              ResponseField.Condition.typeCondition(new String[] {"FeaturedContentVideo"})
            ))
        };

        @SuppressWarnings("unchecked")
        @Override
        public ContentFeedItemFeaturedBackground map(final ResponseReader responseReader) {
            // readFragment invokes the inner reader only when the object's __typename satisfies
            // the Image condition; a null result is treated as no match and the next type is
            // tried.
            ContentFeedItemFeaturedBackground.AsImage asImage = responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsImage>() {
                @Override
                public AsImage read(ResponseReader reader) {
                    return asImageFieldMapper.map(reader);
                }
            });
            // Returning here means Image wins the moment it matches, so the video check below is
            // never reached for an Image object.
            if(null != asImage) {
                return asImage;
            }
            // Same check for FeaturedContentVideo, reached only after the Image attempt returned
            // null.
            ContentFeedItemFeaturedBackground.AsFeaturedContentVideo asFeaturedContentVideo = responseReader.readFragment($responseFields[1], new ResponseReader.ObjectReader<AsFeaturedContentVideo>() {
                @Override
                public AsFeaturedContentVideo read(ResponseReader reader) {
                    return asFeaturedContentVideoFieldMapper.map(reader);
                }
            });
            if(null != asFeaturedContentVideo) {
                return asFeaturedContentVideo;
            }
            // No known type matched; fall back to the plain type.
            return asContentFeedItemFeaturedBackgroundFieldMapper.map(responseReader);
        }
    }

    /**
     * Image value nested inside a featured video; same shape as AsImage, but it is not a
     * ContentFeedItemFeaturedBackground and is built only through AsFeaturedContentVideo's
     * thumbnail field.
     */
    final class Thumbnail {
        /**
         * Thumbnail.Mapper reads only index 0 to get __typename; the ImageDetails data comes
         * through Fragments.Mapper instead.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())  ,

                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String __typename;

        /**
         * Holds the ImageDetails fragment read from the same response object as __typename rather
         * than from a nested field.
         */
        private final Fragments fragments;

        /**
         * Cache for toString; transient keeps it out of serialized form and volatile makes a built
         * string visible to other threads, though two threads may each build it once.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * Separate flag so a computed hash that happens to be 0 still counts as cached and is not
         * recomputed.
         */
        private transient volatile boolean $hashCodeMemoized;

        public Thumbnail(String __typename, Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        @Override
        public String toString() {
            // Built on first call only; both fields are final, so the cached text never goes
            // stale.
            if (this.$toString == null) {
                this.$toString = "Thumbnail{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if(o == this) {
                return true;
            }
            if(o instanceof ContentFeedItemFeaturedBackground.Thumbnail) {
                ContentFeedItemFeaturedBackground.Thumbnail that = (ContentFeedItemFeaturedBackground.Thumbnail) o;

                // Two thumbnails are equal only when both the type name and the wrapped fragments
                // are equal.
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }

            return false;
        }

        @Override
        public int hashCode() {
            // Folds fields in order as h = (h * 1000003) ^ field hash, starting from 1, with int
            // overflow wrapping; swapping the two fields would change the result.
            if(!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Builds a Thumbnail from the reader positioned on the thumbnail object.
         */
        public static final class Mapper implements ResponseFieldMapper<ContentFeedItemFeaturedBackground.Thumbnail> {
            final ContentFeedItemFeaturedBackground.Thumbnail.Fragments.Mapper fragmentsFieldMapper = new ContentFeedItemFeaturedBackground.Thumbnail.Fragments.Mapper();

            @Override
            public ContentFeedItemFeaturedBackground.Thumbnail map(ResponseReader reader) {
                // __typename is read first, then the same reader is handed to the fragments
                // mapper, so both come from one response object.
                String __typename = reader.readString($responseFields[0]);
                ContentFeedItemFeaturedBackground.Thumbnail.Fragments fragments = fragmentsFieldMapper.map(reader);
                
                return new ContentFeedItemFeaturedBackground.Thumbnail(__typename, fragments);
            }
        }

        /**
         * Wrapper for the single ImageDetails fragment attached to a thumbnail.
         */
        public static final class Fragments {
            final ImageDetails imageDetails;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;
            
            public Fragments(ImageDetails imageDetails) {
                // If the response lacks the ImageDetails data and readFragment returns null,
                // mapping fails here with NullPointerException instead of producing a partial
                // value.
                if (imageDetails == null) {
                    throw new NullPointerException("imageDetails == null");
                }
                this.imageDetails = imageDetails;
            }

            public ImageDetails imageDetails() {
                return this.imageDetails;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{" +
                            "imageDetails=" + this.imageDetails +
                            "}";
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else if (o instanceof ContentFeedItemFeaturedBackground.Thumbnail.Fragments) {
                    ContentFeedItemFeaturedBackground.Thumbnail.Fragments that = (ContentFeedItemFeaturedBackground.Thumbnail.Fragments) o;
                    return this.imageDetails.equals(that.imageDetails);
                } else {
                    return false;
                }
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    // Hash is 1000003 XOR the fragment's hash; for example, a fragment hash of 0
                    // gives 1000003.
                    $hashCode = 1000003 ^
                            imageDetails.hashCode();
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<ContentFeedItemFeaturedBackground.Thumbnail.Fragments> {
                final ImageDetails.Mapper imageDetailsFieldMapper = new ImageDetails.Mapper();

                /**
                 * Empty condition list means the ImageDetails fragment is read for every
                 * thumbnail, regardless of __typename.
                 */
                static final ResponseField[] $responseFields = {
                      ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                @Override
                public ContentFeedItemFeaturedBackground.Thumbnail.Fragments map(ResponseReader responseReader) {
                    // readFragment runs ImageDetails.Mapper on the current object; its result goes
                    // straight into the null-checking constructor.
                    ImageDetails  ImageDetails = responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ImageDetails>() {
                        @Override
                        public ImageDetails read(ResponseReader reader) {
                            return imageDetailsFieldMapper.map(reader);
                        }
                    });
                    return new ContentFeedItemFeaturedBackground.Thumbnail.Fragments(ImageDetails);
                }
            }
        }
    }

    /**
     * Fallback value used when the object matched neither Image nor FeaturedContentVideo; it keeps
     * only the type name so callers can still see what arrived.
     */
    final class AsContentFeedItemFeaturedBackground implements ContentFeedItemFeaturedBackground {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String __typename;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public AsContentFeedItemFeaturedBackground(String __typename) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsContentFeedItemFeaturedBackground{" +
                        "__typename=" + this.__typename +
                        "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof ContentFeedItemFeaturedBackground.AsContentFeedItemFeaturedBackground) {
                ContentFeedItemFeaturedBackground.AsContentFeedItemFeaturedBackground that = (ContentFeedItemFeaturedBackground.AsContentFeedItemFeaturedBackground) o;
                // Equality rests solely on __typename, so any two fallback values with the same
                // type name are equal.
                return this.__typename.equals(that.__typename);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Single-field hash is 1000003 XOR the type name's hash; for __typename "a" (hash
                // 97) this gives 1000003 ^ 97 = 999970.
                $hashCode = 1000003 ^
                        __typename.hashCode();
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<ContentFeedItemFeaturedBackground.AsContentFeedItemFeaturedBackground> {
            @Override
            public ContentFeedItemFeaturedBackground.AsContentFeedItemFeaturedBackground map(ResponseReader reader) {
                // Reads only __typename from the same reader the interface Mapper was given, so no
                // other fields of the object are consumed.
                String __typename = reader.readString($responseFields[0]);
                
                return new ContentFeedItemFeaturedBackground.AsContentFeedItemFeaturedBackground(__typename);
            }
        }
    }

    /**
     * Video background carrying a playlist string and a required nested thumbnail image.
     */
    final class AsFeaturedContentVideo implements ContentFeedItemFeaturedBackground {
        /**
         * Indexes 0, 1 and 2 are read by Mapper.map as __typename, playlist and thumbnail, so the
         * order here must match those reads.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())  ,

                ResponseField.forString("playlist", "playlist", null, false, Collections.emptyList())  ,

                ResponseField.forObject("thumbnail", "thumbnail", null, false, Collections.emptyList())
        };

        final String __typename;

        final String playlist;

        final ContentFeedItemFeaturedBackground.Thumbnail thumbnail;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * All three inputs are required; a response missing any of them makes mapping throw
         * NullPointerException naming that field.
         */
        public AsFeaturedContentVideo(String __typename, String playlist, ContentFeedItemFeaturedBackground.Thumbnail thumbnail) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            if (playlist == null) {
                throw new NullPointerException("playlist == null");
            }
            this.playlist = playlist;
            if (thumbnail == null) {
                throw new NullPointerException("thumbnail == null");
            }
            this.thumbnail = thumbnail;
        }

        public String playlist() {
            return this.playlist;
        }

        public ContentFeedItemFeaturedBackground.Thumbnail thumbnail() {
            return this.thumbnail;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsFeaturedContentVideo{" +
                        "__typename=" + this.__typename +
                        ", playlist=" + this.playlist +
                        ", thumbnail=" + this.thumbnail +
                        "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if(o == this) {
                return true;
            }
            if(o instanceof ContentFeedItemFeaturedBackground.AsFeaturedContentVideo) {
                ContentFeedItemFeaturedBackground.AsFeaturedContentVideo that = (ContentFeedItemFeaturedBackground.AsFeaturedContentVideo) o;

                // Equal only when type name, playlist and thumbnail all match, with
                // Thumbnail.equals comparing the nested ImageDetails.
                return this.__typename.equals(that.__typename)
                        && this.playlist.equals(that.playlist)
                        && this.thumbnail.equals(that.thumbnail);
            }

            return false;
        }

        @Override
        public int hashCode() {
            // Same multiply-then-XOR fold as Thumbnail over three fields in declaration order:
            // typename, playlist, thumbnail.
            if(!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.playlist.hashCode();
                h *= 1000003;
                h ^= this.thumbnail.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<ContentFeedItemFeaturedBackground.AsFeaturedContentVideo> {
            final ContentFeedItemFeaturedBackground.Thumbnail.Mapper thumbnailFieldMapper = new ContentFeedItemFeaturedBackground.Thumbnail.Mapper();

            @Override
            public ContentFeedItemFeaturedBackground.AsFeaturedContentVideo map(ResponseReader reader) {
                String __typename = reader.readString($responseFields[0]);
                String playlist = reader.readString($responseFields[1]);
                // Unlike the fragment reads, thumbnail is a nested object field, so readObject
                // steps into it and Thumbnail.Mapper sees only that sub-object.
                ContentFeedItemFeaturedBackground.Thumbnail thumbnail = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<ContentFeedItemFeaturedBackground.Thumbnail>() {
                    @Override
                    public ContentFeedItemFeaturedBackground.Thumbnail read(ResponseReader reader) {
                        return thumbnailFieldMapper.map(reader);
                    }
                });
                return new ContentFeedItemFeaturedBackground.AsFeaturedContentVideo(__typename, playlist, thumbnail);
            }
        }
    }

    /**
     * Image background; same structure as Thumbnail but implements the interface, so the interface
     * Mapper can return it directly.
     */
    final class AsImage implements ContentFeedItemFeaturedBackground {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())  ,

                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        final String __typename;

        private final AsImage.Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public AsImage(String __typename, AsImage.Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            // Stores the fragments wrapper that AsImage.Mapper builds from the same reader as
            // __typename.
            this.fragments = fragments;
        }

        public AsImage.Fragments fragments() {
            return this.fragments;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsImage{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if(o == this) {
                return true;
            }
            if(o instanceof ContentFeedItemFeaturedBackground.AsImage) {
                ContentFeedItemFeaturedBackground.AsImage that = (ContentFeedItemFeaturedBackground.AsImage) o;

                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }

            return false;
        }

        @Override
        public int hashCode() {
            if(!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<ContentFeedItemFeaturedBackground.AsImage> {
            /**
             * Built once per AsImage.Mapper and reused for every image mapped.
             */
            final AsImage.Fragments.Mapper fragmentsFieldMapper = new AsImage.Fragments.Mapper();

            @Override
            public ContentFeedItemFeaturedBackground.AsImage map(ResponseReader reader) {
                String __typename = reader.readString($responseFields[0]);
                // Fragments are read from the same object as __typename, not from a nested field.
                AsImage.Fragments fragments = fragmentsFieldMapper.map(reader);
                
                return new ContentFeedItemFeaturedBackground.AsImage(__typename, fragments);
            }
        }

        /**
         * Wrapper for the ImageDetails fragment of an image background; kept separate from
         * Thumbnail.Fragments even though their contents match.
         */
        public static final class Fragments {
            final ImageDetails imageDetails;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(ImageDetails imageDetails) {
                // A missing ImageDetails fragment stops mapping here with NullPointerException.
                if (imageDetails == null) {
                    throw new NullPointerException("imageDetails == null");
                }
                this.imageDetails = imageDetails;
            }

            public ImageDetails imageDetails() {
                return this.imageDetails;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{" +
                            "imageDetails=" + this.imageDetails +
                            "}";
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else if (o instanceof ContentFeedItemFeaturedBackground.AsImage.Fragments) {
                    ContentFeedItemFeaturedBackground.AsImage.Fragments that = (ContentFeedItemFeaturedBackground.AsImage.Fragments) o;
                    // Delegates entirely to ImageDetails.equals, so two wrappers around equal
                    // details are equal.
                    return this.imageDetails.equals(that.imageDetails);
                } else {
                    return false;
                }
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    $hashCode = 1000003 ^
                            this.imageDetails.hashCode();
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<ContentFeedItemFeaturedBackground.AsImage.Fragments> {
                final ImageDetails.Mapper imageDetailsFieldMapper = new ImageDetails.Mapper();

                /**
                 * Unconditional fragment entry; the ImageDetails mapper runs for every AsImage
                 * object.
                 */
                static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                @Override
                public ContentFeedItemFeaturedBackground.AsImage.Fragments map(ResponseReader responseReader) {
                    ImageDetails  ImageDetails = responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ImageDetails>() {
                        @Override
                        public ImageDetails read(ResponseReader reader) {
                            return imageDetailsFieldMapper.map(reader);
                        }
                    });
                    return new ContentFeedItemFeaturedBackground.AsImage.Fragments(ImageDetails);
                }
            }
        }
    }
}
