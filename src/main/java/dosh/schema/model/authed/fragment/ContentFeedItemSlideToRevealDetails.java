/*
 * Holds one parsed GraphQL fragment result for a content-feed item as an immutable value object,
 * and builds it from a ResponseReader. The top-level Mapper reads the ten fields in
 * $responseFields by index, in order. It hands the analytics list and the urlAction, logo and
 * cashBack objects to nested mappers. Each nested type reads its __typename, then a Fragments
 * holder that wraps one detail fragment read by that fragment's own mapper. Constructor null
 * checks enforce the required fields, so a missing required value shows up as a
 * NullPointerException during mapping. Each class computes its hashCode and toString once from its
 * final fields and caches them in transient volatile fields.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

import dosh.schema.model.authed.type.CustomType;

import java.util.Collections;
import java.util.List;

public final class ContentFeedItemSlideToRevealDetails {
	/**
	 * Field descriptors in the exact order Mapper.map reads them, from __typename at index 0 to
	 * activated at index 9. The fourth argument marks analytics and urlAction as optional, which
	 * matches the two fields the constructor leaves unchecked. Inserting or reordering an entry
	 * shifts every index used in Mapper.map.
	 */
	static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList()), ResponseField.forObject("urlAction", "urlAction", null, true, Collections.emptyList()), ResponseField.forString("preface", "preface", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forCustomType("backgroundColor", "backgroundColor", null, false, CustomType.HEXCOLOR, Collections.emptyList()), ResponseField.forObject("logo", "logo", null, false, Collections.emptyList()), ResponseField.forObject("cashBack", "cashBack", null, false, Collections.emptyList()), ResponseField.forBoolean("activated", "activated", null, false, Collections.emptyList())};
	/**
	 * May be null when the response has no list; equals, hashCode and toString each handle null
	 * for this field.
	 */
	final List<Analytic> analytics;
	final boolean activated;
	/**
	 * Set after $hashCode is written. Both fields are volatile, so a thread that reads true here
	 * also sees the stored hash.
	 */
	private transient volatile boolean $hashCodeMemoized;
	final CashBack cashBack;
	/**
	 * Null until toString first runs; after that it holds the built string, which is reused for
	 * the object's lifetime.
	 */
	private transient volatile String $toString;
	final String backgroundColor;
	final Logo logo;
	final String __typename;
	final String id;
	private transient volatile int $hashCode;
	final String preface;
	final String title;
	/**
	 * Optional like analytics, and the only other field that may be null.
	 */
	final UrlAction urlAction;

	/**
	 * Checks required arguments in parameter order and throws NullPointerException naming the
	 * first null one. analytics and urlAction may be null, and activated is a primitive, so it
	 * cannot be missing.
	 */
	public ContentFeedItemSlideToRevealDetails(String __typename, String id, List<Analytic> analytics, UrlAction urlAction, String preface, String title, String backgroundColor, Logo logo, CashBack cashBack, boolean activated) {
		if (__typename == null) {
			throw new NullPointerException("__typename == null");
		}
		this.__typename = __typename;
		if (id == null) {
			throw new NullPointerException("id == null");
		}
		this.id = id;
		this.analytics = analytics;
		this.urlAction = urlAction;
		if (preface == null) {
			throw new NullPointerException("preface == null");
		}
		this.preface = preface;
		if (title == null) {
			throw new NullPointerException("title == null");
		}
		this.title = title;
		if (backgroundColor == null) {
			throw new NullPointerException("backgroundColor == null");
		}
		this.backgroundColor = backgroundColor;
		if (logo == null) {
			throw new NullPointerException("logo == null");
		}
		this.logo = logo;
		if (cashBack == null) {
			throw new NullPointerException("cashBack == null");
		}
		this.cashBack = cashBack;
		this.activated = activated;
	}

	public boolean activated() {
		return this.activated;
	}

	public List<Analytic> analytics() {
		return this.analytics;
	}

	public String backgroundColor() {
		return this.backgroundColor;
	}

	public CashBack cashBack() {
		return this.cashBack;
	}

	/**
	 * Compares every field, using null-aware checks only for analytics and urlAction. The
	 * constructor guarantees the other fields are non-null, so calling equals on them directly
	 * never meets null. The same instance returns true at once without comparing fields.
	 */
	@Override
	public boolean equals(Object o) {
		boolean equal = true;
		if (o == this) {
			equal = true;
		} else {
			boolean result;
			// A break out of this labeled block means every field matched and the method returns
			// true. Reaching the end of the block means the type or some field differed.
			matched: {
				if (o instanceof ContentFeedItemSlideToRevealDetails) {
					ContentFeedItemSlideToRevealDetails other = (ContentFeedItemSlideToRevealDetails)o;
					if (this.__typename.equals(other.__typename) && this.id.equals(other.id) && (this.analytics == null ? other.analytics == null : this.analytics.equals(other.analytics)) && (this.urlAction == null ? other.urlAction == null : this.urlAction.equals(other.urlAction)) && this.preface.equals(other.preface) && this.title.equals(other.title) && this.backgroundColor.equals(other.backgroundColor) && this.logo.equals(other.logo) && this.cashBack.equals(other.cashBack) && this.activated == other.activated) {
						break matched;
					}
				}

				result = false;
				return result;
			}

			result = equal;
			return result;
		}

		return equal;
	}

	/**
	 * Folds the fields into an int in constructor order: multiply the running value by 1000003,
	 * then XOR in the next field's hash, with int overflow wrapping. Two racing threads may both
	 * compute it before the flag is set.
	 */
	@Override
	public int hashCode() {
		if (!this.$hashCodeMemoized) {
			// Seed from __typename: a __typename hash of h gives (h ^ 1000003) * 1000003, wrapped
			// to int.
			int result = (this.__typename.hashCode() ^ 1000003) * 1000003;
			int idHash = this.id.hashCode();
			int analyticsHash;
			// A null optional field contributes 0 to the mix.
			if (this.analytics == null) {
				analyticsHash = 0;
			} else {
				analyticsHash = this.analytics.hashCode();
			}

			// Mixes in id and the analytics hash, then multiplies again so the next field gets its
			// own multiplication step.
			result = ((result ^ idHash) * 1000003 ^ analyticsHash) * 1000003;
			int urlActionHash;
			if (this.urlAction == null) {
				urlActionHash = 0;
			} else {
				urlActionHash = this.urlAction.hashCode();
			}

			// The boolean goes through Boolean.hashCode, which gives 1231 for true and 1237 for
			// false, so flipping activated alone changes the final value.
			this.$hashCode = ((((((result ^ urlActionHash) * 1000003 ^ this.preface.hashCode()) * 1000003 ^ this.title.hashCode()) * 1000003 ^ this.backgroundColor.hashCode()) * 1000003 ^ this.logo.hashCode()) * 1000003 ^ this.cashBack.hashCode()) * 1000003 ^ Boolean.valueOf(this.activated).hashCode();
			this.$hashCodeMemoized = true;
		}

		return this.$hashCode;
	}

	public String id() {
		return this.id;
	}

	public Logo logo() {
		return this.logo;
	}

	public String preface() {
		return this.preface;
	}

	public String title() {
		return this.title;
	}

	/**
	 * Built once with every field in constructor order; nested objects contribute their own cached
	 * toString output.
	 */
	@Override
	public String toString() {
		if (this.$toString == null) {
			StringBuilder builder = new StringBuilder();
			builder = builder.append("ContentFeedItemSlideToRevealDetails{__typename=").append(this.__typename).append(", id=").append(this.id).append(", analytics=").append(this.analytics).append(", urlAction=").append(this.urlAction).append(", preface=").append(this.preface).append(", title=").append(this.title).append(", backgroundColor=").append(this.backgroundColor).append(", logo=").append(this.logo).append(", cashBack=").append(this.cashBack).append(", activated=").append(this.activated);
			this.$toString = builder.append("}").toString();
		}

		return this.$toString;
	}

	public UrlAction urlAction() {
		return this.urlAction;
	}

	/**
	 * Wraps one analytics list entry: its __typename plus the AnalyticPropertyDetails fragment
	 * read from the same response object. It has the same shape as CashBack, Logo and UrlAction
	 * and differs only in the wrapped fragment type.
	 */
	public static final class Analytic {
		/**
		 * Analytic.Mapper reads only index 0; the second entry is the same __typename descriptor.
		 */
		static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
		private transient volatile boolean $hashCodeMemoized;
		private transient volatile String $toString;
		final String __typename;
		private final Fragments fragments;
		private transient volatile int $hashCode;

		/**
		 * Only __typename is null-checked. fragments is stored as given, and equals and hashCode
		 * call methods on it, so it must be non-null before either is used. Analytic.Mapper always
		 * passes a holder built by Fragments.Mapper, whose constructor rejects null.
		 */
		public Analytic(String __typename, Fragments fragments) {
			if (__typename == null) {
				throw new NullPointerException("__typename == null");
			}
			this.__typename = __typename;
			this.fragments = fragments;
		}

		/**
		 * Two Analytic objects are equal when both the __typename and the wrapped fragments match.
		 * Any other type, including null, gives false because the instanceof check fails.
		 */
		@Override
		public boolean equals(Object o) {
			boolean equal = true;
			if (o == this) {
				equal = true;
			} else {
				boolean result;
				if (o instanceof Analytic) {
					Analytic other = (Analytic)o;
					if (this.__typename.equals(other.__typename) && this.fragments.equals(other.fragments)) {
						result = equal;
						return result;
					}
				}

				result = false;
				return result;
			}

			return equal;
		}

		public Fragments fragments() {
			return this.fragments;
		}

		@Override
		public int hashCode() {
			if (!this.$hashCodeMemoized) {
				// With a __typename hash h and a fragments hash f, the result is ((h ^ 1000003) *
				// 1000003) ^ f, wrapped to int.
				this.$hashCode = (this.__typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
				this.$hashCodeMemoized = true;
			}

			return this.$hashCode;
		}

		@Override
		public String toString() {
			if (this.$toString == null) {
				this.$toString = "Analytic{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
			}

			return this.$toString;
		}

		/**
		 * Holds the single fragment spread onto an analytics entry; the constructor rejects a null
		 * fragment, so every instance carries one.
		 */
		public static final class Fragments {
			private transient volatile boolean $hashCodeMemoized;
			private transient volatile String $toString;
			final AnalyticPropertyDetails analyticPropertyDetails;
			private transient volatile int $hashCode;

			public Fragments(AnalyticPropertyDetails analyticPropertyDetails) {
				if (analyticPropertyDetails == null) {
					throw new NullPointerException("analyticPropertyDetails == null");
				}
				this.analyticPropertyDetails = analyticPropertyDetails;
			}

			public AnalyticPropertyDetails analyticPropertyDetails() {
				return this.analyticPropertyDetails;
			}

			@Override
			public boolean equals(Object o) {
				boolean equal = true;
				if (o == this) {
					equal = true;
				} else {
					boolean result;
					if (o instanceof Fragments) {
						Fragments other = (Fragments)o;
						if (this.analyticPropertyDetails.equals(other.analyticPropertyDetails)) {
							result = equal;
							return result;
						}
					}

					result = false;
					return result;
				}

				return equal;
			}

			@Override
			public int hashCode() {
				if (!this.$hashCodeMemoized) {
					// A single field needs no multiplier: a fragment hash of 5 gives 5 ^ 1000003 =
					// 1000006.
					this.$hashCode = this.analyticPropertyDetails.hashCode() ^ 1000003;
					this.$hashCodeMemoized = true;
				}

				return this.$hashCode;
			}

			@Override
			public String toString() {
				if (this.$toString == null) {
					StringBuilder builder = new StringBuilder();
					this.$toString = builder.append("Fragments{analyticPropertyDetails=").append(this.analyticPropertyDetails).append("}").toString();
				}

				return this.$toString;
			}

			/**
			 * Reads the fragment from the reader's current object rather than a nested field, by
			 * passing readFragment a __typename fragment descriptor. The delegate
			 * AnalyticPropertyDetails.Mapper is created once here and reused for every map call.
			 */
			public static final class Mapper implements ResponseFieldMapper<Fragments> {
				final AnalyticPropertyDetails.Mapper analyticPropertyDetailsFieldMapper;
				static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

				public Mapper() {
					this.analyticPropertyDetailsFieldMapper = new AnalyticPropertyDetails.Mapper();
				}

				@Override
				public ContentFeedItemSlideToRevealDetails.Analytic.Fragments map(ResponseReader reader) {
					// If readFragment yields null, the Fragments constructor throws
					// NullPointerException, so a response without this fragment fails mapping
					// instead of producing an empty holder.
					return new Fragments((AnalyticPropertyDetails)reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AnalyticPropertyDetails>() {
						@Override
						public AnalyticPropertyDetails read(ResponseReader objectReader) {
							return Mapper.this.analyticPropertyDetailsFieldMapper.map(objectReader);
						}
					}));
				}
			}
		}

		/**
		 * Turns one list item's object into an Analytic. It reads __typename first, then hands the
		 * same reader, not a child reader, to Fragments.Mapper, so both values come from one
		 * response object.
		 */
		public static final class Mapper implements ResponseFieldMapper<Analytic> {
			final Fragments.Mapper fragmentsFieldMapper;

			public Mapper() {
				this.fragmentsFieldMapper = new Fragments.Mapper();
			}

			@Override
			public ContentFeedItemSlideToRevealDetails.Analytic map(ResponseReader reader) {
				// Uses the first entry of Analytic.$responseFields; a null result here makes the
				// Analytic constructor throw.
				String typename = reader.readString($responseFields[0]);
				ContentFeedItemSlideToRevealDetails.Analytic.Fragments fragments = this.fragmentsFieldMapper.map(reader);
				return new Analytic(typename, fragments);
			}
		}
	}

	/**
	 * Wraps the required cashBack object as its __typename plus a CashBackFixedDetails fragment
	 * read from that same object, following the Analytic pattern.
	 */
	public static final class CashBack {
		static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
		private transient volatile boolean $hashCodeMemoized;
		private transient volatile String $toString;
		final String __typename;
		private final Fragments fragments;
		private transient volatile int $hashCode;

		public CashBack(String __typename, Fragments fragments) {
			if (__typename == null) {
				throw new NullPointerException("__typename == null");
			}
			this.__typename = __typename;
			// Stored without a null check, as in Analytic; CashBack.Mapper always supplies a
			// holder whose own constructor has already rejected a null fragment.
			this.fragments = fragments;
		}

		@Override
		public boolean equals(Object o) {
			boolean equal = true;
			if (o == this) {
				equal = true;
			} else {
				boolean result;
				if (o instanceof CashBack) {
					CashBack other = (CashBack)o;
					if (this.__typename.equals(other.__typename) && this.fragments.equals(other.fragments)) {
						result = equal;
						return result;
					}
				}

				result = false;
				return result;
			}

			return equal;
		}

		public Fragments fragments() {
			return this.fragments;
		}

		@Override
		public int hashCode() {
			if (!this.$hashCodeMemoized) {
				this.$hashCode = (this.__typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
				this.$hashCodeMemoized = true;
			}

			return this.$hashCode;
		}

		@Override
		public String toString() {
			if (this.$toString == null) {
				this.$toString = "CashBack{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
			}

			return this.$toString;
		}

		/**
		 * Carries the one CashBackFixedDetails fragment; construction fails on null, so equals and
		 * hashCode can call it directly.
		 */
		public static final class Fragments {
			final CashBackFixedDetails cashBackFixedDetails;
			private transient volatile boolean $hashCodeMemoized;
			private transient volatile String $toString;
			private transient volatile int $hashCode;

			public Fragments(CashBackFixedDetails cashBackFixedDetails) {
				if (cashBackFixedDetails == null) {
					throw new NullPointerException("cashBackFixedDetails == null");
				}
				this.cashBackFixedDetails = cashBackFixedDetails;
			}

			public CashBackFixedDetails cashBackFixedDetails() {
				return this.cashBackFixedDetails;
			}

			@Override
			public boolean equals(Object o) {
				boolean equal = true;
				if (o == this) {
					equal = true;
				} else {
					boolean result;
					if (o instanceof Fragments) {
						Fragments other = (Fragments)o;
						if (this.cashBackFixedDetails.equals(other.cashBackFixedDetails)) {
							result = equal;
							return result;
						}
					}

					result = false;
					return result;
				}

				return equal;
			}

			@Override
			public int hashCode() {
				if (!this.$hashCodeMemoized) {
					this.$hashCode = this.cashBackFixedDetails.hashCode() ^ 1000003;
					this.$hashCodeMemoized = true;
				}

				return this.$hashCode;
			}

			@Override
			public String toString() {
				if (this.$toString == null) {
					StringBuilder builder = new StringBuilder();
					this.$toString = builder.append("Fragments{cashBackFixedDetails=").append(this.cashBackFixedDetails).append("}").toString();
				}

				return this.$toString;
			}

			/**
			 * Builds the cashBack fragment holder by reading a CashBackFixedDetails fragment off
			 * the current object through a delegate mapper reused across calls.
			 */
			public static final class Mapper implements ResponseFieldMapper<Fragments> {
				static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
				final CashBackFixedDetails.Mapper cashBackFixedDetailsFieldMapper;

				public Mapper() {
					this.cashBackFixedDetailsFieldMapper = new CashBackFixedDetails.Mapper();
				}

				@Override
				public ContentFeedItemSlideToRevealDetails.CashBack.Fragments map(ResponseReader reader) {
					return new Fragments((CashBackFixedDetails)reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CashBackFixedDetails>() {
						@Override
						public CashBackFixedDetails read(ResponseReader objectReader) {
							return Mapper.this.cashBackFixedDetailsFieldMapper.map(objectReader);
						}
					}));
				}
			}
		}

		public static final class Mapper implements ResponseFieldMapper<CashBack> {
			final Fragments.Mapper fragmentsFieldMapper;

			public Mapper() {
				this.fragmentsFieldMapper = new Fragments.Mapper();
			}

			@Override
			public ContentFeedItemSlideToRevealDetails.CashBack map(ResponseReader reader) {
				// Reads __typename before delegating, so the fragment is then parsed from the same
				// reader.
				String typename = reader.readString($responseFields[0]);
				ContentFeedItemSlideToRevealDetails.CashBack.Fragments fragments = this.fragmentsFieldMapper.map(reader);
				return new CashBack(typename, fragments);
			}
		}
	}

	/**
	 * Wraps the required logo object as __typename plus an ImageDetails fragment, on the same
	 * pattern as CashBack.
	 */
	public static final class Logo {
		static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
		private transient volatile boolean $hashCodeMemoized;
		private transient volatile String $toString;
		final String __typename;
		private final Fragments fragments;
		private transient volatile int $hashCode;

		public Logo(String __typename, Fragments fragments) {
			if (__typename == null) {
				throw new NullPointerException("__typename == null");
			}
			this.__typename = __typename;
			this.fragments = fragments;
		}

		@Override
		public boolean equals(Object o) {
			boolean equal = true;
			if (o == this) {
				equal = true;
			} else {
				boolean result;
				if (o instanceof Logo) {
					Logo other = (Logo)o;
					if (this.__typename.equals(other.__typename) && this.fragments.equals(other.fragments)) {
						result = equal;
						return result;
					}
				}

				result = false;
				return result;
			}

			return equal;
		}

		public Fragments fragments() {
			return this.fragments;
		}

		@Override
		public int hashCode() {
			if (!this.$hashCodeMemoized) {
				this.$hashCode = (this.__typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
				this.$hashCodeMemoized = true;
			}

			return this.$hashCode;
		}

		@Override
		public String toString() {
			if (this.$toString == null) {
				this.$toString = "Logo{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
			}

			return this.$toString;
		}

		/**
		 * Holds the one ImageDetails fragment; a null argument is rejected, so the other methods
		 * never check it.
		 */
		public static final class Fragments {
			private transient volatile int $hashCode;
			private transient volatile boolean $hashCodeMemoized;
			private transient volatile String $toString;
			final ImageDetails imageDetails;

			public Fragments(ImageDetails imageDetails) {
				if (imageDetails == null) {
					throw new NullPointerException("imageDetails == null");
				}
				this.imageDetails = imageDetails;
			}

			@Override
			public boolean equals(Object o) {
				boolean equal = true;
				if (o == this) {
					equal = true;
				} else {
					boolean result;
					if (o instanceof Fragments) {
						Fragments other = (Fragments)o;
						if (this.imageDetails.equals(other.imageDetails)) {
							result = equal;
							return result;
						}
					}

					result = false;
					return result;
				}

				return equal;
			}

			@Override
			public int hashCode() {
				if (!this.$hashCodeMemoized) {
					this.$hashCode = this.imageDetails.hashCode() ^ 1000003;
					this.$hashCodeMemoized = true;
				}

				return this.$hashCode;
			}

			public ImageDetails imageDetails() {
				return this.imageDetails;
			}

			@Override
			public String toString() {
				if (this.$toString == null) {
					StringBuilder builder = new StringBuilder();
					this.$toString = builder.append("Fragments{imageDetails=").append(this.imageDetails).append("}").toString();
				}

				return this.$toString;
			}

			public static final class Mapper implements ResponseFieldMapper<Fragments> {
				final ImageDetails.Mapper imageDetailsFieldMapper;
				static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

				public Mapper() {
					this.imageDetailsFieldMapper = new ImageDetails.Mapper();
				}

				@Override
				public ContentFeedItemSlideToRevealDetails.Logo.Fragments map(ResponseReader reader) {
					// The cast narrows the library's generic result. The anonymous reader
					// delegates through Mapper.this to the image mapper created in the
					// constructor.
					return new Fragments((ImageDetails)reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ImageDetails>() {
						@Override
						public ImageDetails read(ResponseReader objectReader) {
							return Mapper.this.imageDetailsFieldMapper.map(objectReader);
						}
					}));
				}
			}
		}

		public static final class Mapper implements ResponseFieldMapper<Logo> {
			final Fragments.Mapper fragmentsFieldMapper;

			public Mapper() {
				this.fragmentsFieldMapper = new Fragments.Mapper();
			}

			@Override
			public ContentFeedItemSlideToRevealDetails.Logo map(ResponseReader reader) {
				String typename = reader.readString($responseFields[0]);
				ContentFeedItemSlideToRevealDetails.Logo.Fragments fragments = this.fragmentsFieldMapper.map(reader);
				return new Logo(typename, fragments);
			}
		}
	}

	/**
	 * Entry point for mapping a whole response object into ContentFeedItemSlideToRevealDetails.
	 * Its four nested mappers are built once in the constructor and reused, so one Mapper instance
	 * can map many objects.
	 */
	public static final class Mapper implements ResponseFieldMapper<ContentFeedItemSlideToRevealDetails> {
		final Logo.Mapper logoFieldMapper;
		final CashBack.Mapper cashBackFieldMapper;
		final Analytic.Mapper analyticFieldMapper;
		final UrlAction.Mapper urlActionFieldMapper;

		public Mapper() {
			this.analyticFieldMapper = new Analytic.Mapper();
			this.urlActionFieldMapper = new UrlAction.Mapper();
			this.logoFieldMapper = new Logo.Mapper();
			this.cashBackFieldMapper = new CashBack.Mapper();
		}

		@Override
		public ContentFeedItemSlideToRevealDetails map(ResponseReader reader) {
			// Each read uses the descriptor whose index matches its position in $responseFields,
			// so reads follow that array from 0 to 9.
			String typename = reader.readString(ContentFeedItemSlideToRevealDetails.$responseFields[0]);
			// id arrives as the ID custom type and is cast to String; backgroundColor below is
			// handled the same way for HEXCOLOR.
			String id = (String)reader.readCustomType((ResponseField.CustomTypeField)ContentFeedItemSlideToRevealDetails.$responseFields[1]);
			// Reads the list through a ListReader whose per-item callback maps each element as an
			// object with Analytic.Mapper. If the reader returns null for an absent list, that
			// null reaches the constructor, which accepts it for this field. The local is
			// raw-typed, so element types come from the callback.
			List analytics = reader.readList(ContentFeedItemSlideToRevealDetails.$responseFields[2], new ResponseReader.ListReader<ContentFeedItemSlideToRevealDetails.Analytic>() {
				@Override
				public ContentFeedItemSlideToRevealDetails.Analytic read(ResponseReader.ListItemReader itemReader) {
					return (Analytic)itemReader.readObject(new ResponseReader.ObjectReader<Analytic>() {
						@Override
						public ContentFeedItemSlideToRevealDetails.Analytic read(ResponseReader objectReader) {
							return Mapper.this.analyticFieldMapper.map(objectReader);
						}
					});
				}
			});
			// Optional object: a null result is kept as is, and a present object is mapped by
			// UrlAction.Mapper.
			UrlAction urlAction = (UrlAction)reader.readObject(ContentFeedItemSlideToRevealDetails.$responseFields[3], new ResponseReader.ObjectReader<UrlAction>() {
				@Override
				public ContentFeedItemSlideToRevealDetails.UrlAction read(ResponseReader objectReader) {
					return Mapper.this.urlActionFieldMapper.map(objectReader);
				}
			});
			String preface = reader.readString(ContentFeedItemSlideToRevealDetails.$responseFields[4]);
			String title = reader.readString(ContentFeedItemSlideToRevealDetails.$responseFields[5]);
			String backgroundColor = (String)reader.readCustomType((ResponseField.CustomTypeField)ContentFeedItemSlideToRevealDetails.$responseFields[6]);
			// logo and cashBack are required, so a null read for either leads to the constructor's
			// NullPointerException once all fields are read.
			Logo logo = (Logo)reader.readObject(ContentFeedItemSlideToRevealDetails.$responseFields[7], new ResponseReader.ObjectReader<Logo>() {
				@Override
				public ContentFeedItemSlideToRevealDetails.Logo read(ResponseReader objectReader) {
					return Mapper.this.logoFieldMapper.map(objectReader);
				}
			});
			CashBack cashBack = (CashBack)reader.readObject(ContentFeedItemSlideToRevealDetails.$responseFields[8], new ResponseReader.ObjectReader<CashBack>() {
				@Override
				public ContentFeedItemSlideToRevealDetails.CashBack read(ResponseReader objectReader) {
					return Mapper.this.cashBackFieldMapper.map(objectReader);
				}
			});
			// activated is read as a primitive boolean from the last descriptor, index 9.
			boolean activated = reader.readBoolean(ContentFeedItemSlideToRevealDetails.$responseFields[9]);
			// Required fields are validated only here, after every field has been read.
			return new ContentFeedItemSlideToRevealDetails(typename, id, analytics, urlAction, preface, title, backgroundColor, logo, cashBack, activated);
		}
	}

	/**
	 * Wraps the optional urlAction object as __typename plus a UrlActionDetails fragment, again
	 * following the Analytic pattern. The whole UrlAction may be absent, but a present one must
	 * carry the fragment.
	 */
	public static final class UrlAction {
		static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
		private transient volatile boolean $hashCodeMemoized;
		private transient volatile String $toString;
		final String __typename;
		private final Fragments fragments;
		private transient volatile int $hashCode;

		public UrlAction(String __typename, Fragments fragments) {
			if (__typename == null) {
				throw new NullPointerException("__typename == null");
			}
			this.__typename = __typename;
			this.fragments = fragments;
		}

		@Override
		public boolean equals(Object o) {
			boolean equal = true;
			if (o == this) {
				equal = true;
			} else {
				boolean result;
				if (o instanceof UrlAction) {
					UrlAction other = (UrlAction)o;
					if (this.__typename.equals(other.__typename) && this.fragments.equals(other.fragments)) {
						result = equal;
						return result;
					}
				}

				result = false;
				return result;
			}

			return equal;
		}

		public Fragments fragments() {
			return this.fragments;
		}

		@Override
		public int hashCode() {
			if (!this.$hashCodeMemoized) {
				this.$hashCode = (this.__typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
				this.$hashCodeMemoized = true;
			}

			return this.$hashCode;
		}

		@Override
		public String toString() {
			if (this.$toString == null) {
				this.$toString = "UrlAction{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
			}

			return this.$toString;
		}

		public static final class Fragments {
			final UrlActionDetails urlActionDetails;
			private transient volatile int $hashCode;
			private transient volatile boolean $hashCodeMemoized;
			private transient volatile String $toString;

			public Fragments(UrlActionDetails urlActionDetails) {
				if (urlActionDetails == null) {
					throw new NullPointerException("urlActionDetails == null");
				}
				this.urlActionDetails = urlActionDetails;
			}

			@Override
			public boolean equals(Object o) {
				boolean equal = true;
				if (o == this) {
					equal = true;
				} else {
					boolean result;
					if (o instanceof Fragments) {
						Fragments other = (Fragments)o;
						if (this.urlActionDetails.equals(other.urlActionDetails)) {
							result = equal;
							return result;
						}
					}

					result = false;
					return result;
				}

				return equal;
			}

			@Override
			public int hashCode() {
				if (!this.$hashCodeMemoized) {
					this.$hashCode = this.urlActionDetails.hashCode() ^ 1000003;
					this.$hashCodeMemoized = true;
				}

				return this.$hashCode;
			}

			@Override
			public String toString() {
				if (this.$toString == null) {
					StringBuilder builder = new StringBuilder();
					this.$toString = builder.append("Fragments{urlActionDetails=").append(this.urlActionDetails).append("}").toString();
				}

				return this.$toString;
			}

			public UrlActionDetails urlActionDetails() {
				return this.urlActionDetails;
			}

			public static final class Mapper implements ResponseFieldMapper<Fragments> {
				final UrlActionDetails.Mapper urlActionDetailsFieldMapper;
				static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

				public Mapper() {
					this.urlActionDetailsFieldMapper = new UrlActionDetails.Mapper();
				}

				@Override
				public ContentFeedItemSlideToRevealDetails.UrlAction.Fragments map(ResponseReader reader) {
					// A present urlAction without UrlActionDetails makes the Fragments constructor
					// throw, even though urlAction itself is optional.
					return new Fragments((UrlActionDetails)reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UrlActionDetails>() {
						@Override
						public UrlActionDetails read(ResponseReader objectReader) {
							return Mapper.this.urlActionDetailsFieldMapper.map(objectReader);
						}
					}));
				}
			}
		}

		public static final class Mapper implements ResponseFieldMapper<UrlAction> {
			final Fragments.Mapper fragmentsFieldMapper;

			public Mapper() {
				this.fragmentsFieldMapper = new Fragments.Mapper();
			}

			@Override
			public ContentFeedItemSlideToRevealDetails.UrlAction map(ResponseReader reader) {
				// Same two-step read as the other wrappers: __typename first, then the fragment
				// from this same reader.
				String typename = reader.readString($responseFields[0]);
				ContentFeedItemSlideToRevealDetails.UrlAction.Fragments fragments = this.fragmentsFieldMapper.map(reader);
				return new UrlAction(typename, fragments);
			}
		}
	}
}
