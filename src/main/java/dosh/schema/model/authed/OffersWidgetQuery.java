/*
 * Builds the GraphQL request that fetches the offers widget for an optional session, and turns the
 * server's JSON answer into immutable Java objects. The Apollo runtime calls queryDocument,
 * variables and composeRequestBody to send the request, then parse. Parse feeds the response
 * reader into Data.Mapper, which passes the offersWidget object to OffersWidget.Mapper. That
 * mapper picks AsOffersWidget, AsOffersWidgetEmpty or the AsOffersWidgetResponse fallback by the
 * object's __typename. The two typed results wrap fragment objects read by the OffersWidgetDetails
 * and OffersWidgetEmptyDetails mappers. Every result type computes hashCode and toString once and
 * then reuses them, which depends on its fields being final.
 */
package dosh.schema.model.authed;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import okio.BufferedSource;
import okio.Buffer;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import dosh.schema.model.authed.fragment.OffersWidgetDetails;
import dosh.schema.model.authed.fragment.OffersWidgetEmptyDetails;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Data serves as both the raw and the wrapped result type, which is why wrapData can return its
 * argument unchanged. Variables carries the single optional session argument.
 */
public final class OffersWidgetQuery implements Query<OffersWidgetQuery.Data, OffersWidgetQuery.Data, OffersWidgetQuery.Variables> {
   /**
    * Minified once when the class loads. The selections here must stay in step with the mappers
    * below and with the fragment classes, because the reader finds each value under the response
    * name listed here. One example is the alias description, which stands for the server field
    * descriptor.
    */
   public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query OffersWidget($session: String) {\n"
      + "  offersWidget(session: $session) {\n"
      + "    __typename\n"
      + "    ... on OffersWidget {\n"
      + "      ... offersWidgetDetails\n"
      + "    }\n"
      + "    ... on OffersWidgetEmpty {\n"
      + "      ... offersWidgetEmptyDetails\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment offersWidgetDetails on OffersWidget {\n"
      + "  __typename\n"
      + "  offerItems {\n"
      + "    __typename\n"
      + "    ... on ContentFeedItemActivation {\n"
      + "      ... contentFeedItemActivationDetails\n"
      + "    }\n"
      + "  }\n"
      + "  button {\n"
      + "    __typename\n"
      + "    ... urlActionButtonDetails\n"
      + "  }\n"
      + "  session\n"
      + "}\n"
      + "fragment urlActionButtonDetails on URLActionButton {\n"
      + "  __typename\n"
      + "  text {\n"
      + "    __typename\n"
      + "    ... accessibilityStringDetails\n"
      + "  }\n"
      + "  action {\n"
      + "    __typename\n"
      + "    ...urlActionDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment accessibilityStringDetails on AccessibilityString {\n"
      + "  __typename\n"
      + "  text\n"
      + "  accessibilityLabel\n"
      + "}\n"
      + "fragment urlActionDetails on URLAction {\n"
      + "  __typename\n"
      + "  analytic {\n"
      + "    __typename\n"
      + "    name\n"
      + "    properties {\n"
      + "      __typename\n"
      + "      ... analyticPropertyDetails\n"
      + "    }\n"
      + "  }\n"
      + "  url\n"
      + "}\n"
      + "fragment analyticPropertyDetails on AnalyticProperty {\n"
      + "  __typename\n"
      + "  key\n"
      + "  value\n"
      + "}\n"
      + "fragment contentFeedItemActivationDetails on ContentFeedItemActivation {\n"
      + "  __typename\n"
      + "  id\n"
      + "  activationDetails {\n"
      + "    __typename\n"
      + "    ... offerItemActivationDetails\n"
      + "  }\n"
      + "  analytics {\n"
      + "    __typename\n"
      + "    ... analyticPropertyDetails\n"
      + "  }\n"
      + "  logo {\n"
      + "    __typename\n"
      + "    ... imageDetails\n"
      + "  }\n"
      + "  title\n"
      + "  description: descriptor\n"
      + "  descriptors {\n"
      + "    __typename\n"
      + "    ... contentFeedItemCardDescriptorDetails\n"
      + "  }\n"
      + "  cashBack {\n"
      + "    __typename\n"
      + "    ... cashBackRepresentableDetails\n"
      + "  }\n"
      + "  urlAction {\n"
      + "    __typename\n"
      + "    ...urlActionDetails\n"
      + "  }\n"
      + "  expiration\n"
      + "  textItems\n"
      + "}\n"
      + "fragment offerItemActivationDetails on OfferItemActivationDetail {\n"
      + "  __typename\n"
      + "  activated\n"
      + "  activationContext\n"
      + "  activationId\n"
      + "  before {\n"
      + "    __typename\n"
      + "    ... cashBackRepresentableDetails\n"
      + "  }\n"
      + "  analyticEvent {\n"
      + "    __typename\n"
      + "    ... analyticEventDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment cashBackRepresentableDetails on CashBackRepresentable {\n"
      + "  __typename\n"
      + "  ... cashBackFixedDetails\n"
      + "  ... cashBackRangeDetails\n"
      + "}\n"
      + "fragment cashBackFixedDetails on CashBackFixed {\n"
      + "  __typename\n"
      + "  ... on CashBackPercentage {\n"
      + "    ... cashBackPercentageDetails\n"
      + "  }\n"
      + "  ... on CashBackMoney {\n"
      + "    ... cashBackMoneyDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment cashBackRangeDetails on CashBackRange {\n"
      + "  __typename\n"
      + "  min {\n"
      + "    __typename\n"
      + "    ... cashBackFixedDetails\n"
      + "  }\n"
      + "  max {\n"
      + "    __typename\n"
      + "    ... cashBackFixedDetails\n"
      + "  }\n"
      + "  display\n"
      + "  label\n"
      + "}\n"
      + "fragment cashBackPercentageDetails on CashBackPercentage {\n"
      + "  __typename\n"
      + "  basisPoints\n"
      + "  display\n"
      + "  label\n"
      + "  modifier {\n"
      + "    __typename\n"
      + "    ... cashBackModifierDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment cashBackModifierDetails on CashBackModifier {\n"
      + "  __typename\n"
      + "  ... on CashBackAmplifiedTimeRange {\n"
      + "    cashBack {\n"
      + "      __typename\n"
      + "      ... cashBackFixedWithoutModifierDetails\n"
      + "    }\n"
      + "    start\n"
      + "    end\n"
      + "  }\n"
      + "  ... on CashBackAmplifiedCountdown {\n"
      + "    cashBack {\n"
      + "      __typename\n"
      + "      ... cashBackFixedWithoutModifierDetails\n"
      + "    }\n"
      + "    end\n"
      + "  }\n"
      + "  ... on CashBackAmplified {\n"
      + "    cashBack {\n"
      + "      __typename\n"
      + "      ... cashBackFixedWithoutModifierDetails\n"
      + "    }\n"
      + "  }\n"
      + "  ... on CashBackAmplifiedPromotion {\n"
      + "    cashBack {\n"
      + "      __typename\n"
      + "      ... cashBackFixedWithoutModifierDetails\n"
      + "    }\n"
      + "    promoType\n"
      + "  }\n"
      + "}\n"
      + "fragment cashBackFixedWithoutModifierDetails on CashBackFixed {\n"
      + "  __typename\n"
      + "  ... on CashBackPercentage {\n"
      + "    basisPoints\n"
      + "    display\n"
      + "    label\n"
      + "  }\n"
      + "  ... on CashBackMoney {\n"
      + "    amount {\n"
      + "      __typename\n"
      + "      ... moneyDetails\n"
      + "    }\n"
      + "    label\n"
      + "    display\n"
      + "  }\n"
      + "}\n"
      + "fragment moneyDetails on Money {\n"
      + "  __typename\n"
      + "  currency\n"
      + "  amount\n"
      + "  scaleFactor\n"
      + "  display\n"
      + "  formattingLocale\n"
      + "  isFiat\n"
      + "}\n"
      + "fragment cashBackMoneyDetails on CashBackMoney {\n"
      + "  __typename\n"
      + "  amount {\n"
      + "    __typename\n"
      + "    ... moneyDetails\n"
      + "  }\n"
      + "  display\n"
      + "  label\n"
      + "  modifier {\n"
      + "    __typename\n"
      + "    ... cashBackModifierDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment analyticEventDetails on AnalyticEvent {\n"
      + "  __typename\n"
      + "  name\n"
      + "  properties {\n"
      + "    __typename\n"
      + "    ... analyticPropertyDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment imageDetails on Image {\n"
      + "  __typename\n"
      + "  url\n"
      + "  scalingMode\n"
      + "  text {\n"
      + "    __typename\n"
      + "    ... accessibilityStringDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment contentFeedItemCardDescriptorDetails on ContentFeedItemCardDescriptor {\n"
      + "  __typename\n"
      + "  ... on FeedItemPill {\n"
      + "    ... feedItemPillDetails\n"
      + "  }\n"
      + "  ... on ContentFeedItemCardStringDescriptor {\n"
      + "    text\n"
      + "  }\n"
      + "  ... on ContentFeedIconTextDescriptor {\n"
      + "    icon {\n"
      + "      __typename\n"
      + "      ... base64ImageDetails\n"
      + "    }\n"
      + "    text\n"
      + "    textColor {\n"
      + "      __typename\n"
      + "      ... dynamicColorDetails\n"
      + "    }\n"
      + "  }\n"
      + "  ... on ContentFeedExpirationDescriptor {\n"
      + "    icon {\n"
      + "      __typename\n"
      + "      ... base64ImageDetails\n"
      + "    }\n"
      + "    expiration\n"
      + "    textColor {\n"
      + "      __typename\n"
      + "      ... dynamicColorDetails\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment feedItemPillDetails on FeedItemPill {\n"
      + "  __typename\n"
      + "  text\n"
      + "  style\n"
      + "}\n"
      + "fragment base64ImageDetails on Base64Image {\n"
      + "  __typename\n"
      + "  base64\n"
      + "  scaleFactor\n"
      + "  text {\n"
      + "    __typename\n"
      + "    ... accessibilityStringDetails\n"
      + "  }\n"
      + "  tintColor {\n"
      + "    __typename\n"
      + "    ... dynamicColorDetails\n"
      + "  }\n"
      + "}\n"
      + "fragment dynamicColorDetails on DynamicColor {\n"
      + "  __typename\n"
      + "  ... on HexColorType {\n"
      + "    hexColor\n"
      + "    alpha\n"
      + "  }\n"
      + "  ... on ThemeColorType {\n"
      + "    themeColor\n"
      + "    alpha\n"
      + "  }\n"
      + "}\n"
      + "fragment offersWidgetEmptyDetails on OffersWidgetEmpty {\n"
      + "  __typename\n"
      + "  title\n"
      + "  description\n"
      + "  button {\n"
      + "    __typename\n"
      + "    ... urlActionButtonDetails\n"
      + "  }\n"
      + "  session\n"
      + "}"
   );

   /**
    * Anonymous OperationName whose name matches the operation label OffersWidget in
    * QUERY_DOCUMENT.
    */
   public static final OperationName OPERATION_NAME = new OperationName() {
      public String name() {
         return "OffersWidget";
      }
   };

   /**
    * Fixed at construction, so every request body built from this instance carries the same
    * session input.
    */
   private final OffersWidgetQuery.Variables variables;

   /**
    * The Input object itself must not be null, because the Variables constructor reads its defined
    * flag at once. To leave the argument out, pass an Input whose defined flag is false.
    */
   public OffersWidgetQuery(Input<String> session) {
      this.variables = new OffersWidgetQuery.Variables(session);
   }

   public String queryDocument() {
      return QUERY_DOCUMENT;
   }

   /**
    * The main parse path. The parser reads the JSON, builds Data through responseFieldMapper and
    * passes it through wrapData. The other three overloads all funnel into this one.
    */
   public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
     return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
   }

   /**
    * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload can read them.
    */
   public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
     return parse(new Buffer().write(byteString), scalarTypeAdapters);
   }

   /**
    * Uses ScalarTypeAdapters.DEFAULT for callers that have no custom scalar adapters.
    */
   public Response parse(BufferedSource source) throws IOException {
     return parse(source, ScalarTypeAdapters.DEFAULT);
   }

   public Response parse(ByteString byteString) throws IOException {
     return parse(byteString, ScalarTypeAdapters.DEFAULT);
   }

   /**
    * Fixes autoPersistQueries at false and withQueryDocument at true, so the body carries the full
    * query text.
    */
   public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
     return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
   }

   /**
    * Same defaults as the overload above, with the default scalar adapters added.
    */
   public ByteString composeRequestBody() {
     return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
   }


   /**
    * Exposes both flags that the two shorter overloads fix at false and true.
    */
   public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                                        ScalarTypeAdapters scalarTypeAdapters) {
      return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
   }

   @Override
   public String operationId() {
      // A fixed identifier literal for this operation that the request composer can attach to a
      // request. Nothing computes it at run time, so it does not follow edits to QUERY_DOCUMENT.
      return "9ddc9ad5399f591aaa701d2b07b5ece221a2c7f4df864cb1bea7a29cb7c2fbb6";
   }

   public OffersWidgetQuery.Variables variables() {
      return this.variables;
   }

   /**
    * Returns a new mapper on each call. Each mapper builds its own nested mappers, so two parses
    * never share mapper instances.
    */
   public ResponseFieldMapper<OffersWidgetQuery.Data> responseFieldMapper() {
      return new OffersWidgetQuery.Data.Mapper();
   }

   /**
    * Identity, because the raw and wrapped data types are the same class.
    */
   public OffersWidgetQuery.Data wrapData(OffersWidgetQuery.Data data) {
      return data;
   }

   public OperationName name() {
      return OPERATION_NAME;
   }

   /**
    * Used when the __typename of the offersWidget object is neither OffersWidget nor
    * OffersWidgetEmpty. A response with a type this client does not model then yields a value
    * instead of an error, but it carries nothing except the type name.
    */
   public static final class AsOffersWidgetResponse implements OffersWidget {
      static final ResponseField[] $responseFields = {
         ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
      };


      final String __typename;

      public AsOffersWidgetResponse(String __typename) {
         if(__typename == null) {
            throw new NullPointerException("__typename == null");
         }
         this.__typename = __typename;
      }

      /**
       * Two instances are equal exactly when their type names are equal. There is no other state
       * to compare.
       */
      public boolean equals(Object o) {
         if(o == this) {
            return true;
         } else if(o instanceof OffersWidgetQuery.AsOffersWidgetResponse) {
            OffersWidgetQuery.AsOffersWidgetResponse that = (OffersWidgetQuery.AsOffersWidgetResponse)o;
            return this.__typename.equals(that.__typename);
         } else {
            return false;
         }
      }

      /**
       * This flag and $hashCode form a memo pair. The flag is set only after the value is written,
       * and both are volatile, so a thread that sees the flag true also sees the stored value. If
       * two threads race, they at worst compute the same number twice.
       */
      private transient volatile boolean $hashCodeMemoized;

      private transient volatile int $hashCode;

      /**
       * Worked example: for __typename "A", whose String hash is 65, h goes from 1 to 1 * 1000003
       * = 1000003. Then 1000003 ^ 65 = 999938 is cached and returned.
       */
      public int hashCode() {
         if(!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      /**
       * Built lazily. The fields are final, so threads that race here build equal strings, and
       * whichever write lands last does no harm.
       */
      private transient volatile String $toString;

      public String toString() {
         if(this.$toString == null) {
            this.$toString = "AsOffersWidgetResponse{"
               + "__typename=" + this.__typename
               + "}";
         }

         return this.$toString;
      }

      public static final class Mapper implements ResponseFieldMapper<OffersWidgetQuery.AsOffersWidgetResponse> {
         /**
          * Reads only descriptor 0. The reader must already be positioned on the offersWidget
          * object that OffersWidget.Mapper is handling.
          */
         public OffersWidgetQuery.AsOffersWidgetResponse map(ResponseReader reader) {
            final String __typename = reader.readString($responseFields[0]);

            return new OffersWidgetQuery.AsOffersWidgetResponse(__typename);
         }
      }
   }

   /**
    * Result for __typename OffersWidgetEmpty. Its title, description, button and session are
    * reached through fragments().offersWidgetEmptyDetails().
    */
   public static final class AsOffersWidgetEmpty implements OffersWidget {
      static final ResponseField[] $responseFields = {
         ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
         ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
      };


      final String __typename;

      /**
       * Supplied by Fragments.Mapper, whose map either returns an object or throws, so parsed
       * instances hold a non-null value here. The equals, hashCode and toString methods all read
       * it.
       */
      private final OffersWidgetQuery.AsOffersWidgetEmpty.Fragments fragments;

      public AsOffersWidgetEmpty(String __typename,
                                 OffersWidgetQuery.AsOffersWidgetEmpty.Fragments fragments) {
         if(__typename == null) {
            throw new NullPointerException("__typename == null");
         }
         this.__typename = __typename;
         this.fragments = fragments;
      }

      public OffersWidgetQuery.AsOffersWidgetEmpty.Fragments fragments() {
         return this.fragments;
      }

      /**
       * Compares both the type name and the wrapped fragment, so equality reaches down into
       * OffersWidgetEmptyDetails.equals.
       */
      public boolean equals(Object o) {
         if(o == this) {
            return true;
         } else if(o instanceof OffersWidgetQuery.AsOffersWidgetEmpty) {
            OffersWidgetQuery.AsOffersWidgetEmpty that = (OffersWidgetQuery.AsOffersWidgetEmpty)o;
            return this.__typename.equals(that.__typename) && this.fragments
               .equals(that.fragments);
         } else {
            return false;
         }
      }

      private transient volatile boolean $hashCodeMemoized;

      private transient volatile int $hashCode;

      /**
       * Folds in each field in turn: multiply by 1000003, then XOR the field's hash. Because of
       * this, the order of the fields changes the result. With a null fragments the second XOR
       * would throw, so the method relies on the mapper's non-null value.
       */
      public int hashCode() {
         if(!this.$hashCodeMemoized) {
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

      private transient volatile String $toString;

      public String toString() {
         if(this.$toString == null) {
            this.$toString = "AsOffersWidgetEmpty{"
               + "__typename=" + this.__typename + ", "
               + "fragments=" + this.fragments
               + "}";
         }

         return this.$toString;
      }

      /**
       * The nested mapper is created once per Mapper and reused on every map call.
       */
      public static final class Mapper implements ResponseFieldMapper<OffersWidgetQuery.AsOffersWidgetEmpty> {
         final OffersWidgetQuery.AsOffersWidgetEmpty.Fragments.Mapper fragmentsFieldMapper = new OffersWidgetQuery.AsOffersWidgetEmpty
            .Fragments.Mapper();

         /**
          * Reads __typename and then hands the same reader to the fragment mapper. Both steps
          * therefore see the same JSON object, and the fragment mapper reads the detail fields
          * from it directly.
          */
         public OffersWidgetQuery.AsOffersWidgetEmpty map(ResponseReader reader) {
            final String __typename = reader.readString($responseFields[0]);
            final OffersWidgetQuery.AsOffersWidgetEmpty.Fragments fragments = this.fragmentsFieldMapper.map(reader);

            return new OffersWidgetQuery.AsOffersWidgetEmpty(__typename, fragments);
         }
      }

      /**
       * Holds the offersWidgetEmptyDetails spread. A missing fragment fails here with
       * NullPointerException instead of producing a half-filled result.
       */
      public static final class Fragments {
         final OffersWidgetEmptyDetails offersWidgetEmptyDetails;

         public Fragments(OffersWidgetEmptyDetails offersWidgetEmptyDetails) {
            if(offersWidgetEmptyDetails == null) {
               throw new NullPointerException("offersWidgetEmptyDetails == null");
            }
            this.offersWidgetEmptyDetails = offersWidgetEmptyDetails;
         }

         /**
          * Gives access to the detail object that carries the actual widget content for the empty
          * case.
          */
         public OffersWidgetEmptyDetails offersWidgetEmptyDetails() {
            return this.offersWidgetEmptyDetails;
         }

         public boolean equals(Object o) {
            if(o == this) {
               return true;
            } else if(o instanceof OffersWidgetQuery.AsOffersWidgetEmpty.Fragments) {
               OffersWidgetQuery.AsOffersWidgetEmpty.Fragments that = (OffersWidgetQuery.AsOffersWidgetEmpty.Fragments)o;
               return this.offersWidgetEmptyDetails.equals(that.offersWidgetEmptyDetails);
            } else {
               return false;
            }
         }

         private transient volatile boolean $hashCodeMemoized;

         private transient volatile int $hashCode;

         /**
          * The hash comes from one field only: 1000003 XOR the hash of the details object.
          */
         public int hashCode() {
            if(!this.$hashCodeMemoized) {
               int h = 1;
               h *= 1000003;
               h ^= this.offersWidgetEmptyDetails.hashCode();
               this.$hashCode = h;
               this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
         }

         private transient volatile String $toString;

         public String toString() {
            if(this.$toString == null) {
               this.$toString = "Fragments{"
                  + "offersWidgetEmptyDetails=" + this.offersWidgetEmptyDetails
                  + "}";
            }

            return this.$toString;
         }

         public static final class Mapper implements ResponseFieldMapper<OffersWidgetQuery.AsOffersWidgetEmpty.Fragments> {
            /**
             * A fragment descriptor with no type condition. Whenever the object has a __typename,
             * the reader callback below runs against that same object.
             */
            static final ResponseField[] $responseFields = {
               ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
            };


            /**
             * Created once and shared by every map call on this Mapper.
             */
            final OffersWidgetEmptyDetails.Mapper offersWidgetEmptyDetailsFieldMapper = new OffersWidgetEmptyDetails
               .Mapper();

            /**
             * The anonymous ObjectReader adapts the field mapper to readFragment's callback
             * interface. If readFragment returns null, the Fragments constructor below throws.
             */
            public OffersWidgetQuery.AsOffersWidgetEmpty.Fragments map(ResponseReader reader) {
               final OffersWidgetEmptyDetails offersWidgetEmptyDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<OffersWidgetEmptyDetails>() {
                  public OffersWidgetEmptyDetails read(ResponseReader reader) {
                     return offersWidgetEmptyDetailsFieldMapper.map(reader);
                  }
               });

               return new OffersWidgetQuery.AsOffersWidgetEmpty.Fragments(offersWidgetEmptyDetails);
            }
         }
      }
   }

   /**
    * Result for __typename OffersWidget. The offer items, button and session are reached through
    * fragments().offersWidgetDetails().
    */
   public static final class AsOffersWidget implements OffersWidget {
      static final ResponseField[] $responseFields = {
         ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
         ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
      };


      final String __typename;

      /**
       * Supplied by Fragments.Mapper, which returns an object or throws, so parsed instances hold
       * a non-null value. The equals and hashCode methods dereference it.
       */
      private final OffersWidgetQuery.AsOffersWidget.Fragments fragments;

      public AsOffersWidget(String __typename,
                            OffersWidgetQuery.AsOffersWidget.Fragments fragments) {
         if(__typename == null) {
            throw new NullPointerException("__typename == null");
         }
         this.__typename = __typename;
         this.fragments = fragments;
      }

      public OffersWidgetQuery.AsOffersWidget.Fragments fragments() {
         return this.fragments;
      }

      /**
       * Equality covers the type name and the whole OffersWidgetDetails tree, so two results are
       * equal only if all their offer data compares equal.
       */
      public boolean equals(Object o) {
         if(o == this) {
            return true;
         } else if(o instanceof OffersWidgetQuery.AsOffersWidget) {
            OffersWidgetQuery.AsOffersWidget that = (OffersWidgetQuery.AsOffersWidget)o;
            return this.__typename.equals(that.__typename) && this.fragments
               .equals(that.fragments);
         } else {
            return false;
         }
      }

      private transient volatile boolean $hashCodeMemoized;

      private transient volatile int $hashCode;

      /**
       * Uses the same scheme as the other results: for each field, multiply by 1000003 and then
       * XOR. Since OffersWidgetDetails.hashCode is folded in, the first call may walk the whole
       * offer list.
       */
      public int hashCode() {
         if(!this.$hashCodeMemoized) {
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

      private transient volatile String $toString;

      public String toString() {
         if(this.$toString == null) {
            this.$toString = "AsOffersWidget{"
               + "__typename=" + this.__typename + ", "
               + "fragments=" + this.fragments
               + "}";
         }

         return this.$toString;
      }

      public static final class Mapper implements ResponseFieldMapper<OffersWidgetQuery.AsOffersWidget> {
         final OffersWidgetQuery.AsOffersWidget.Fragments.Mapper fragmentsFieldMapper = new OffersWidgetQuery.AsOffersWidget
            .Fragments.Mapper();

         /**
          * Reads __typename first and then the fragment from the same object. Both reads come from
          * one JSON object, so their order has no effect on the values.
          */
         public OffersWidgetQuery.AsOffersWidget map(ResponseReader reader) {
            final String __typename = reader.readString($responseFields[0]);
            final OffersWidgetQuery.AsOffersWidget.Fragments fragments = this.fragmentsFieldMapper.map(reader);

            return new OffersWidgetQuery.AsOffersWidget(__typename, fragments);
         }
      }

      /**
       * Holds the offersWidgetDetails spread. The constructor rejects null, so a result of this
       * type always carries its details.
       */
      public static final class Fragments {
         final OffersWidgetDetails offersWidgetDetails;

         public Fragments(OffersWidgetDetails offersWidgetDetails) {
            if(offersWidgetDetails == null) {
               throw new NullPointerException("offersWidgetDetails == null");
            }
            this.offersWidgetDetails = offersWidgetDetails;
         }

         /**
          * The entry point to the offer items, the button and the session token returned by the
          * server.
          */
         public OffersWidgetDetails offersWidgetDetails() {
            return this.offersWidgetDetails;
         }

         public boolean equals(Object o) {
            if(o == this) {
               return true;
            } else if(o instanceof OffersWidgetQuery.AsOffersWidget.Fragments) {
               OffersWidgetQuery.AsOffersWidget.Fragments that = (OffersWidgetQuery.AsOffersWidget.Fragments)o;
               return this.offersWidgetDetails.equals(that.offersWidgetDetails);
            } else {
               return false;
            }
         }

         private transient volatile boolean $hashCodeMemoized;

         private transient volatile int $hashCode;

         public int hashCode() {
            if(!this.$hashCodeMemoized) {
               int h = 1;
               h *= 1000003;
               h ^= this.offersWidgetDetails.hashCode();
               this.$hashCode = h;
               this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
         }

         private transient volatile String $toString;

         public String toString() {
            if(this.$toString == null) {
               this.$toString = "Fragments{"
                  + "offersWidgetDetails=" + this.offersWidgetDetails
                  + "}";
            }

            return this.$toString;
         }

         public static final class Mapper implements ResponseFieldMapper<OffersWidgetQuery.AsOffersWidget.Fragments> {
            /**
             * Has no type condition, so the reader callback runs for any object that has a
             * __typename.
             */
            static final ResponseField[] $responseFields = {
               ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
            };


            final OffersWidgetDetails.Mapper offersWidgetDetailsFieldMapper = new OffersWidgetDetails.Mapper();

            /**
             * The anonymous reader delegates to the shared OffersWidgetDetails mapper, which reads
             * the nested fragments of the offer items.
             */
            public OffersWidgetQuery.AsOffersWidget.Fragments map(ResponseReader reader) {
               final OffersWidgetDetails offersWidgetDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<OffersWidgetDetails>() {
                  public OffersWidgetDetails read(ResponseReader reader) {
                     return offersWidgetDetailsFieldMapper.map(reader);
                  }
               });

               return new OffersWidgetQuery.AsOffersWidget.Fragments(offersWidgetDetails);
            }
         }
      }
   }

   /**
    * A common type for the three concrete results. Callers use instanceof to tell a filled widget,
    * an empty widget and an unknown type apart.
    */
   public static interface OffersWidget {
      public static final class Mapper implements ResponseFieldMapper<OffersWidgetQuery.OffersWidget> {
         /**
          * Entry 0 matches only the type name OffersWidget and entry 1 only OffersWidgetEmpty. For
          * a type name outside the condition, readFragment returns null without calling the
          * reader.
          */
         static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[]{
               "OffersWidget"}))),
            ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(ResponseField.Condition.typeCondition(new String[]{
               "OffersWidgetEmpty"}))),
         };


         /**
          * One mapper per case, each built once together with this Mapper and reused across calls.
          */
         final OffersWidgetQuery.AsOffersWidget.Mapper asOffersWidgetFieldMapper = new OffersWidgetQuery.AsOffersWidget
            .Mapper();

         final OffersWidgetQuery.AsOffersWidgetEmpty.Mapper asOffersWidgetEmptyFieldMapper = new OffersWidgetQuery.AsOffersWidgetEmpty
            .Mapper();

         final OffersWidgetQuery.AsOffersWidgetResponse.Mapper asOffersWidgetResponseFieldMapper = new OffersWidgetQuery.AsOffersWidgetResponse
            .Mapper();

         /**
          * Tries the cases in order. Example: for __typename OffersWidgetEmpty, the first
          * readFragment returns null, the second condition matches, and an AsOffersWidgetEmpty is
          * returned. Any other type name fails both checks and falls through to the fallback
          * mapper.
          */
         public OffersWidgetQuery.OffersWidget map(ResponseReader reader) {
            final OffersWidgetQuery.AsOffersWidget asOffersWidget = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<OffersWidgetQuery.AsOffersWidget>() {
               public OffersWidgetQuery.AsOffersWidget read(ResponseReader reader) {
                  return asOffersWidgetFieldMapper.map(reader);
               }
            });
            // An object has a single type name, so at most one of the two conditions can match.
            // The early returns only skip the checks that cannot succeed.
            if(asOffersWidget != null) {
               return asOffersWidget;
            }
            final OffersWidgetQuery.AsOffersWidgetEmpty asOffersWidgetEmpty = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<OffersWidgetQuery.AsOffersWidgetEmpty>() {
               public OffersWidgetQuery.AsOffersWidgetEmpty read(ResponseReader reader) {
                  return asOffersWidgetEmptyFieldMapper.map(reader);
               }
            });
            if(asOffersWidgetEmpty != null) {
               return asOffersWidgetEmpty;
            }
            // No type condition matched: only the __typename is kept
            return asOffersWidgetResponseFieldMapper.map(reader);
         }
      }
   }

   /**
    * Root of the response. It holds the single top-level field offersWidget, which may be null
    * because its descriptor is marked optional.
    */
   public static final class Data implements Operation.Data {

     public ResponseFieldMarshaller marshaller() {
       // The clients keep no normalized cache, the only reader of response marshallers.
       throw new UnsupportedOperationException("responses are not written back");
     }

      static final ResponseField[] $responseFields;

      static {
         // The arguments map records that the field's session argument is bound to the operation
         // variable named session rather than to a literal. The true flag marks the field as
         // nullable.
         $responseFields = new ResponseField[] {
            ResponseField.forObject("offersWidget", "offersWidget", new UnmodifiableMapBuilder<String, Object>(1)
               .put("session", new UnmodifiableMapBuilder<String, Object>(2)
                  .put("kind", "Variable")
                  .put("variableName", "session")
               .build())
             .build(), true, Collections.<ResponseField.Condition>emptyList())
         };
      }


      /**
       * Null when the server returns null for offersWidget.
       */
      final OffersWidget offersWidget;

      public Data(OffersWidget offersWidget) {
         this.offersWidget = offersWidget;
      }

      public OffersWidget offersWidget() {
         return this.offersWidget;
      }

      public boolean equals(Object o) {
         if(o == this) {
            return true;
         } else if(o instanceof OffersWidgetQuery.Data) {
            OffersWidgetQuery.Data that = (OffersWidgetQuery.Data)o;
            // Null-aware, so two Data objects that both have a null widget are equal.
            return this.offersWidget == null? that.offersWidget == null: this.offersWidget
               .equals(that.offersWidget);
         } else {
            return false;
         }
      }

      private transient volatile boolean $hashCodeMemoized;

      private transient volatile int $hashCode;

      public int hashCode() {
         if(!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            // A null widget contributes 0, so such a Data hashes to 1 * 1000003 ^ 0 = 1000003.
            h ^= this.offersWidget == null? 0: this.offersWidget.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      private transient volatile String $toString;

      public String toString() {
         if(this.$toString == null) {
            this.$toString = "Data{"
               + "offersWidget=" + this.offersWidget
               + "}";
         }

         return this.$toString;
      }

      public static final class Mapper implements ResponseFieldMapper<OffersWidgetQuery.Data> {
         final OffersWidgetQuery.OffersWidget.Mapper offersWidgetFieldMapper = new OffersWidgetQuery.OffersWidget
            .Mapper();

         /**
          * When the JSON value is null, readObject returns null without calling the reader. This
          * gives a Data whose widget is null instead of an error.
          */
         public OffersWidgetQuery.Data map(ResponseReader reader) {
            final OffersWidgetQuery.OffersWidget offersWidget = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<OffersWidgetQuery.OffersWidget>() {
               public OffersWidgetQuery.OffersWidget read(ResponseReader reader) {
                  return offersWidgetFieldMapper.map(reader);
               }
            });

            return new OffersWidgetQuery.Data(offersWidget);
         }
      }
   }

   /**
    * Holds the optional session argument in two forms: as the Input that the marshaller consults,
    * and as an entry in valueMap.
    */
   public static final class Variables extends Operation.Variables {
      private final Input<String> session;

      /**
       * Insertion-ordered and transient. It is filled only in the constructor, so its contents
       * never change after construction.
       */
      private final transient Map<String, Object> valueMap = new LinkedHashMap();

      Variables(Input<String> session) {
         this.session = session;
         // Input.defined separates an omitted argument from a given one. When it is undefined, the
         // map stays empty. When it is defined with a null value, the map stores session mapped to
         // null.
         if(session.defined) {
            this.valueMap.put("session", session.value);
         }

      }

      /**
       * A read-only view, so callers cannot add or remove variables.
       */
      public Map<String, Object> valueMap() {
         return Collections.unmodifiableMap(this.valueMap);
      }

      /**
       * Makes the same decision as the map: an undefined session is left out of the request's
       * variables. A defined session is passed to writeString even when its value is null.
       */
      public InputFieldMarshaller marshaller() {
         return new InputFieldMarshaller() {
            public void marshal(InputFieldWriter writer) throws IOException {
               if(session.defined) {
                  writer.writeString("session", (String) session.value);
               }
            }
         };
      }
   }
}
