/*
 * Defines the GetContentFeedSection GraphQL query, which fetches one content feed section by id,
 * session and context and turns the JSON reply into immutable value objects. A caller builds the
 * query with its arguments, which are kept in a Variables object. That object exposes them as an
 * ordered map and also writes them into the request body that composeRequestBody builds through
 * Apollo's OperationRequestBodyComposer. On the way back, parse hands the reply to
 * SimpleOperationResponseParser, which walks it with the mapper chain Data.Mapper,
 * ContentFeedSection.Mapper, Fragments.Mapper and ContentFeedSectionDetails.Mapper.
 * ContentFeedSection keeps only the section's __typename and a Fragments holder; the section's
 * actual fields live in the fragment object. Each value class caches its toString and hashCode
 * after first use.
 */
package dosh.schema.model.authed;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import okio.BufferedSource;
import okio.Buffer;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.Response;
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

import dosh.schema.model.authed.fragment.ContentFeedSectionDetails;
import dosh.schema.model.authed.type.ContentFeedContextInput;
import dosh.schema.model.authed.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Implements Apollo's Query contract with Data as both the parsed type and the wrapped type, so
 * the object built by the parser is the one the caller receives. Apart from shared static
 * constants, the only per-instance state is the Variables object fixed at construction. A query
 * object can therefore be composed into requests and used to parse replies any number of times
 * without changing.
 */
public final class GetContentFeedSectionQuery implements Query<GetContentFeedSectionQuery.Data, GetContentFeedSectionQuery.Data, Operation.Variables> {
    /**
     * Literal identifier returned by operationId(). Because it is a constant and not computed from
     * the text, editing QUERY_DOCUMENT leaves it unchanged. When a body is composed with
     * autoPersistQueries set to true, the composer places this id in the request's persisted-query
     * extension.
     */
    public static final String OPERATION_ID = "6c36e36604e147891d93524068d9cf914c9b24706e08fc8668501659d83fc112";
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query GetContentFeedSection($id: ID!, $session: String!, $context: ContentFeedContextInput!, $isWeb: Boolean!) {\n"
        + "  contentFeedSection(id: $id, session: $session, context: $context) {\n"
        + "    __typename\n"
        + "    ... contentFeedSectionDetails\n"
        + "  }\n"
        + "}\n"
        + "fragment contentFeedSectionDetails on ContentFeedSection {\n"
        + "  __typename\n"
        + "  id\n"
        + "  layout {\n"
        + "    __typename\n"
        + "    ... on ContentFeedSectionLayoutBasic {\n"
        + "      ... contentFeedSectionLayoutBasicDetails\n"
        + "    }\n"
        + "    ... on ContentFeedSectionLayoutGrid {\n"
        + "      __typename\n"
        + "      direction\n"
        + "      numRowsOrColumns\n"
        + "    }\n"
        + "  }\n"
        + "  fallbackLayout {\n"
        + "    __typename\n"
        + "    ... contentFeedSectionLayoutBasicDetails\n"
        + "  }\n"
        + "  title\n"
        + "  description\n"
        + "  button {\n"
        + "    __typename\n"
        + "    ... urlActionButtonDetails\n"
        + "  }\n"
        + "  canFallbackToInterface\n"
        + "  separator {\n"
        + "    __typename\n"
        + "    ... separatorItemDetails\n"
        + "  }\n"
        + "  content {\n"
        + "    __typename\n"
        + "    ... contentFeedSectionContentDetails\n"
        + "  }\n"
        + "  analytics {\n"
        + "    __typename\n"
        + "    ... analyticPropertyDetails\n"
        + "  }\n"
        + "  shouldAutoScroll\n"
        + "  showsExpiredItems\n"
        + "  ... on ContentFeedSectionStandard {\n"
        + "    __typename\n"
        + "    id\n"
        + "    pill {\n"
        + "      __typename\n"
        + "      ... contentFeedSectionPillDetails\n"
        + "    }\n"
        + "    titleIconBase64 {\n"
        + "      __typename\n"
        + "      ... base64ImageDetails\n"
        + "    }\n"
        + "    titleLeftIconBase64 {\n"
        + "      __typename\n"
        + "      ... base64ImageDetails\n"
        + "    }\n"
        + "    titleAction {\n"
        + "      __typename\n"
        + "      ... urlActionDetails\n"
        + "    }\n"
        + "  }\n"
        + "  ... on ContentFeedSectionTimed {\n"
        + "    __typename\n"
        + "    expiration\n"
        + "  }\n"
        + "  backgroundColor {\n"
        + "    __typename\n"
        + "    ... dynamicColorDetails\n"
        + "  }\n"
        + "  titleColor {\n"
        + "    __typename\n"
        + "    ... dynamicColorDetails\n"
        + "  }\n"
        + "  secondaryTextColor {\n"
        + "    __typename\n"
        + "    ...dynamicColorDetails\n"
        + "  }\n"
        + "  disclaimer\n"
        + "  disablePageControl\n"
        + "}\n"
        + "fragment contentFeedSectionLayoutBasicDetails on ContentFeedSectionLayoutBasic {\n"
        + "  __typename\n"
        + "  direction\n"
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
        + "fragment separatorItemDetails on SeparatorItem {\n"
        + "  __typename\n"
        + "  color {\n"
        + "    __typename\n"
        + "    ... dynamicColorDetails\n"
        + "  }\n"
        + "  height\n"
        + "  insets {\n"
        + "    __typename\n"
        + "    ... insetsDetails\n"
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
        + "fragment insetsDetails on Insets {\n"
        + "  __typename\n"
        + "  left\n"
        + "  right\n"
        + "  top\n"
        + "  bottom\n"
        + "}\n"
        + "fragment contentFeedSectionContentDetails on ContentFeedSectionContent {\n"
        + "  __typename\n"
        + "  pagination {\n"
        + "    __typename\n"
        + "    ... cursorPaginationDetails\n"
        + "  }\n"
        + "  items {\n"
        + "    __typename\n"
        + "    ... on ContentFeedItemAccountSummary {\n"
        + "      ... contentFeedItemAccountSummaryDetails\n"
        + "    }\n"
        + "    ... on ContentFeedItemActivation {\n"
        + "      ... contentFeedItemActivationDetails\n"
        + "    }\n"
        + "    ... on ContentFeedItemActivationCard {\n"
        + "      ... contentFeedItemActivationCardDetails\n"
        + "    }\n"
        + "    ... on ContentFeedItemBlank {\n"
        + "      ... contentFeedItemBlankDetails\n"
        + "    }\n"
        + "    ... on ContentFeedItemBrandInfo {\n"
        + "      ... contentFeedItemBrandInfoDetails\n"
        + "    }\n"
        + "    ... on ContentFeedItemCard {\n"
        + "      ... contentFeedItemCardDetails\n"
        + "    }\n"
        + "    ... on ContentFeedItemCardTypeInfo {\n"
        + "      ... contentFeedItemCardTypeInfo\n"
        + "    }\n"
        + "    ... on ContentFeedItemEducationCard {\n"
        + "      ... contentFeedItemEducationCard\n"
        + "    }\n"
        + "    ... on ContentFeedItemFeatured {\n"
        + "      ... contentFeedItemFeatured\n"
        + "    }\n"
        + "    ... on ContentFeedItemHTMLText {\n"
        + "      ... contentFeedItemHTMLText\n"
        + "    }\n"
        + "    ... on ContentFeedItemIconLarge {\n"
        + "      ... contentFeedItemIconLargeDetails\n"
        + "    }\n"
        + "    ... on ContentFeedItemIconTitle {\n"
        + "      ... contentFeedItemIconTitleDetails\n"
        + "    }\n"
        + "    ... on ContentFeedItemImageCard {\n"
        + "      ... contentFeedItemImageCardDetails\n"
        + "    }\n"
        + "    ... on ContentFeedItemImageCardFullWidth {\n"
        + "      ... contentFeedItemImageCardFullWidthDetails\n"
        + "    }\n"
        + "    ... on ContentFeedItemMap {\n"
        + "      ... contentFeedItemMapDetails\n"
        + "    }\n"
        + "    ... on ContentFeedItemOfferShare {\n"
        + "      ... contentFeedItemOfferShare\n"
        + "    }\n"
        + "    ... on ContentFeedItemSearchBar {\n"
        + "      ... contentFeedItemSearchBarDetails\n"
        + "    }\n"
        + "    ... on ContentFeedItemSettingsRow {\n"
        + "      ... contentFeedItemSettingsRowDetails\n"
        + "    }\n"
        + "    ... on ContentFeedItemSlideToReveal {\n"
        + "      ... contentFeedItemSlideToRevealDetails\n"
        + "    }\n"
        + "    ... on ContentFeedItemSmallLogo {\n"
        + "      ... contentFeedItemSmallLogoDetails\n"
        + "    }\n"
        + "    ... on ContentFeedItemSmallFavorite {\n"
        + "      ... contentFeedItemSmallFavoriteDetails\n"
        + "    }\n"
        + "    ... on ContentFeedItemTimeBasedOfferCard {\n"
        + "      ... contentFeedItemTimeBasedOfferCardDetails\n"
        + "    }\n"
        + "    ... on ContentFeedItemBonus {\n"
        + "      ... contentFeedItemBonusDetails\n"
        + "    }\n"
        + "    ... on ContentFeedItemFeaturedShort {\n"
        + "      ...contentFeedItemFeaturedShort\n"
        + "    }\n"
        + "    ... on ContentFeedItemVenues {\n"
        + "      ... contentFeedItemVenues\n"
        + "    }\n"
        + "    ... on ContentFeedItemWelcomeOffer {\n"
        + "      ... contentFeedItemWelcomeOfferDetails\n"
        + "    }\n"
        + "    ... on ContentFeedItemCallout {\n"
        + "      ... contentFeedItemCalloutDetails\n"
        + "    }\n"
        + "    ... on ContentFeedItemHeroOffer {\n"
        + "      ... contentFeedItemHeroOfferDetails\n"
        + "    }\n"
        + "    ... on ContentFeedItemInlineCTA {\n"
        + "      ... contentFeedItemInlineCTADetails\n"
        + "    }\n"
        + "    ... on ContentFeedItemInlineOffer {\n"
        + "      ... contentFeedItemInlineOfferDetails\n"
        + "    }\n"
        + "    ... on ContentFeedItemProductOfferActivation {\n"
        + "      ... contentFeedItemProductOfferActivationDetails\n"
        + "    }\n"
        + "    ... on ContentFeedItemHeroProductOfferActivation {\n"
        + "      ... contentFeedItemHeroProductOfferActivationDetails\n"
        + "    }\n"
        + "    ... on ContentFeedItemCashBackCalculator {\n"
        + "      ... contentFeedItemCashBackCalculatorDetails\n"
        + "    }\n"
        + "    ... on ContentFeedItemCardImage {\n"
        + "      ... contentFeedItemCardImageDetails\n"
        + "    }\n"
        + "    ... on ContentFeedItemTravelDestination {\n"
        + "      ... contentFeedItemTravelDestinationDetails\n"
        + "    }\n"
        + "    ... on ContentFeedItemInlineAccessory {\n"
        + "      ... contentFeedItemInlineAccessoryDetails\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment cursorPaginationDetails on CursorPageInfo {\n"
        + "  __typename\n"
        + "  endCursor\n"
        + "  hasNextPage\n"
        + "}\n"
        + "fragment contentFeedItemAccountSummaryDetails on ContentFeedItemAccountSummary {\n"
        + "  __typename\n"
        + "  id\n"
        + "  nullableSubtitle: subtitle\n"
        + "  urlAction {\n"
        + "    __typename\n"
        + "    ...urlActionDetails\n"
        + "  }\n"
        + "  lifetimeReward {\n"
        + "    __typename\n"
        + "    title\n"
        + "    money {\n"
        + "      __typename\n"
        + "      ... moneyDetails\n"
        + "    }\n"
        + "  }\n"
        + "  currentYearReward {\n"
        + "    __typename\n"
        + "    title\n"
        + "    money {\n"
        + "      __typename\n"
        + "      ... moneyDetails\n"
        + "    }\n"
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
        + "fragment contentFeedItemActivationCardDetails on ContentFeedItemActivationCard {\n"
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
        + "  cashBack {\n"
        + "    __typename\n"
        + "    ... cashBackRepresentableDetails\n"
        + "  }\n"
        + "  urlAction {\n"
        + "    __typename\n"
        + "    ...urlActionDetails\n"
        + "  }\n"
        + "  expiration\n"
        + "}\n"
        + "fragment contentFeedItemBlankDetails on ContentFeedItemBlank {\n"
        + "  __typename\n"
        + "  id\n"
        + "  analytics {\n"
        + "    __typename\n"
        + "    ... analyticPropertyDetails\n"
        + "  }\n"
        + "}\n"
        + "fragment contentFeedItemBrandInfoDetails on ContentFeedItemBrandInfo {\n"
        + "  __typename\n"
        + "  id\n"
        + "  analytics {\n"
        + "    __typename\n"
        + "    ... analyticPropertyDetails\n"
        + "  }\n"
        + "  activation {\n"
        + "    __typename\n"
        + "    ... offerItemActivationDetails\n"
        + "  }\n"
        + "  logo {\n"
        + "    __typename\n"
        + "    ... imageDetails\n"
        + "  }\n"
        + "  title\n"
        + "  cashBack {\n"
        + "    __typename\n"
        + "    ... cashBackRepresentableDetails\n"
        + "  }\n"
        + "  numberOfOffers\n"
        + "  hasInstantOffer\n"
        + "  descriptors {\n"
        + "    __typename\n"
        + "    ... contentFeedItemCardDescriptorDetails\n"
        + "  }\n"
        + "  additionalInfo\n"
        + "  urlAction {\n"
        + "    __typename\n"
        + "    ...urlActionDetails\n"
        + "  }\n"
        + "  favorited\n"
        + "  displayPreference\n"
        + "  modifier {\n"
        + "    __typename\n"
        + "    ... brandInfoModifierDetails\n"
        + "  }\n"
        + "}\n"
        + "fragment brandInfoModifierDetails on BrandInfoModifier {\n"
        + "  __typename\n"
        + "  background {\n"
        + "    __typename\n"
        + "    ... imageDetails\n"
        + "  }\n"
        + "}\n"
        + "fragment contentFeedItemCardDetails on ContentFeedItemCard {\n"
        + "  __typename\n"
        + "  id\n"
        + "  analytics {\n"
        + "    __typename\n"
        + "    ... analyticPropertyDetails\n"
        + "  }\n"
        + "  title\n"
        + "  titleColor {\n"
        + "    __typename\n"
        + "    ... dynamicColorDetails\n"
        + "  }\n"
        + "  subtitle\n"
        + "  tertiaryTitle\n"
        + "  urlAction {\n"
        + "    __typename\n"
        + "    ...urlActionDetails\n"
        + "  }\n"
        + "  isInstantOffer\n"
        + "  descriptor {\n"
        + "    __typename\n"
        + "    ... contentFeedItemCardDescriptorDetails\n"
        + "  }\n"
        + "  cardImage {\n"
        + "    __typename\n"
        + "    ... imageDetails\n"
        + "  }\n"
        + "  border {\n"
        + "    __typename\n"
        + "    ... borderStyleDetails\n"
        + "  }\n"
        + "  itemCashBack {\n"
        + "    __typename\n"
        + "    ... cashBackRepresentableDetails\n"
        + "  }\n"
        + "}\n"
        + "fragment borderStyleDetails on BorderStyle {\n"
        + "  __typename\n"
        + "  color {\n"
        + "    __typename\n"
        + "    ... dynamicColorDetails\n"
        + "  }\n"
        + "  thickness\n"
        + "  text\n"
        + "  textColor {\n"
        + "    __typename\n"
        + "    ... dynamicColorDetails\n"
        + "  }\n"
        + "}\n"
        + "fragment contentFeedItemCardTypeInfo on ContentFeedItemCardTypeInfo {\n"
        + "  __typename\n"
        + "  id\n"
        + "  analytics {\n"
        + "    __typename\n"
        + "    ... analyticPropertyDetails\n"
        + "  }\n"
        + "  nullableTitle: title\n"
        + "  supportedCardTypes {\n"
        + "    __typename\n"
        + "    ... cardTypeDetails\n"
        + "  }\n"
        + "  allPossibleCardTypes {\n"
        + "    __typename\n"
        + "    ... cardTypeDetails\n"
        + "  }\n"
        + "  nullableAction: action {\n"
        + "    __typename\n"
        + "    ... urlActionButtonDetails\n"
        + "  }\n"
        + "}\n"
        + "fragment cardTypeDetails on CardType {\n"
        + "  __typename\n"
        + "  name\n"
        + "  icon {\n"
        + "    __typename\n"
        + "    ... imageDetails\n"
        + "  }\n"
        + "}\n"
        + "fragment contentFeedItemEducationCard on ContentFeedItemEducationCard {\n"
        + "  __typename\n"
        + "  id\n"
        + "  analytics {\n"
        + "    __typename\n"
        + "    ... analyticPropertyDetails\n"
        + "  }\n"
        + "  dismissable\n"
        + "  dismissableType\n"
        + "  nullableTitle: title\n"
        + "  requiredDescription: description\n"
        + "  button {\n"
        + "    __typename\n"
        + "    ... urlActionButtonDetails\n"
        + "  }\n"
        + "}\n"
        + "fragment contentFeedItemFeatured on ContentFeedItemFeatured {\n"
        + "  __typename\n"
        + "  id\n"
        + "  analytics {\n"
        + "    __typename\n"
        + "    ... analyticPropertyDetails\n"
        + "  }\n"
        + "  nullableTitle: title\n"
        + "  nullableSubtitle: subtitle\n"
        + "  urlAction {\n"
        + "    __typename\n"
        + "    ...urlActionDetails\n"
        + "  }\n"
        + "  nullableIcon: icon {\n"
        + "    __typename\n"
        + "    ... imageDetails\n"
        + "  }\n"
        + "  background {\n"
        + "    __typename\n"
        + "    ... contentFeedItemFeaturedBackground\n"
        + "  }\n"
        + "  details {\n"
        + "    __typename\n"
        + "    ... contentFeedItemFeaturedDetails\n"
        + "  }\n"
        + "  pill {\n"
        + "    __typename\n"
        + "    ... contentFeedItemOverlayPillDetails\n"
        + "  }\n"
        + "  layout\n"
        + "  description\n"
        + "  border {\n"
        + "    __typename\n"
        + "    ... borderStyleDetails\n"
        + "  }\n"
        + "}\n"
        + "fragment contentFeedItemFeaturedBackground on ContentFeedItemFeaturedBackground {\n"
        + "  __typename\n"
        + "  ... on Image {\n"
        + "    ...imageDetails\n"
        + "  }\n"
        + "  ... on FeaturedContentVideo {\n"
        + "    playlist\n"
        + "    thumbnail {\n"
        + "      __typename\n"
        + "      ...imageDetails\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment contentFeedItemFeaturedDetails on ContentFeedItemFeaturedDetails {\n"
        + "  __typename\n"
        + "  ... on ContentFeedItemFeaturedCallout {\n"
        + "    button {\n"
        + "      __typename\n"
        + "      ...urlActionButtonDetails\n"
        + "    }\n"
        + "    subtitle\n"
        + "  }\n"
        + "  ... on ContentFeedItemFeaturedCashBack {\n"
        + "    activationDetails {\n"
        + "      __typename\n"
        + "      ... offerItemActivationDetails\n"
        + "    }\n"
        + "    cashBack {\n"
        + "      __typename\n"
        + "      ...cashBackRepresentableDetails\n"
        + "    }\n"
        + "    cashBackPreface\n"
        + "    expiration\n"
        + "  }\n"
        + "  ... on ContentFeedItemFeaturedCashBackShop {\n"
        + "    actionButton {\n"
        + "      __typename\n"
        + "      ...urlActionButtonDetails\n"
        + "    }\n"
        + "    cashBack {\n"
        + "      __typename\n"
        + "      ...cashBackRepresentableDetails\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment contentFeedItemOverlayPillDetails on ContentFeedItemOverlayPill {\n"
        + "  __typename\n"
        + "  icon {\n"
        + "    __typename\n"
        + "    ... imageDetails\n"
        + "  }\n"
        + "  title\n"
        + "}\n"
        + "fragment contentFeedItemHTMLText on ContentFeedItemHTMLText {\n"
        + "  __typename\n"
        + "  id\n"
        + "  analytics {\n"
        + "    __typename\n"
        + "    ... analyticPropertyDetails\n"
        + "  }\n"
        + "  html\n"
        + "}\n"
        + "fragment contentFeedItemIconLargeDetails on ContentFeedItemIconLarge {\n"
        + "  __typename\n"
        + "  id\n"
        + "  analytics {\n"
        + "    __typename\n"
        + "    ... analyticPropertyDetails\n"
        + "  }\n"
        + "  nullableTitle: title\n"
        + "  nullableSubtitle: subtitle\n"
        + "  icon {\n"
        + "    __typename\n"
        + "    ... imageDetails\n"
        + "  }\n"
        + "  urlAction {\n"
        + "    __typename\n"
        + "    ...urlActionDetails\n"
        + "  }\n"
        + "}\n"
        + "fragment contentFeedItemIconTitleDetails on ContentFeedItemIconTitle {\n"
        + "  __typename\n"
        + "  id\n"
        + "  analytics {\n"
        + "    __typename\n"
        + "    ... analyticPropertyDetails\n"
        + "  }\n"
        + "  title\n"
        + "  urlAction {\n"
        + "    __typename\n"
        + "    ...urlActionDetails\n"
        + "  }\n"
        + "  icon {\n"
        + "    __typename\n"
        + "    ... imageDetails\n"
        + "  }\n"
        + "}\n"
        + "fragment contentFeedItemImageCardDetails on ContentFeedItemImageCard {\n"
        + "  __typename\n"
        + "  id\n"
        + "  analytics {\n"
        + "    __typename\n"
        + "    ... analyticPropertyDetails\n"
        + "  }\n"
        + "  urlAction {\n"
        + "    __typename\n"
        + "    ...urlActionDetails\n"
        + "  }\n"
        + "  cardImage {\n"
        + "    __typename\n"
        + "    ... imageDetails\n"
        + "  }\n"
        + "  cardText {\n"
        + "    __typename\n"
        + "    text\n"
        + "  }\n"
        + "  border {\n"
        + "    __typename\n"
        + "    ... borderStyleDetails\n"
        + "  }\n"
        + "}\n"
        + "fragment contentFeedItemImageCardFullWidthDetails on ContentFeedItemImageCardFullWidth {\n"
        + "  __typename\n"
        + "  id\n"
        + "  analytics {\n"
        + "    __typename\n"
        + "    ... analyticPropertyDetails\n"
        + "  }\n"
        + "  cardImage {\n"
        + "    __typename\n"
        + "    ... imageDetails\n"
        + "  }\n"
        + "  urlAction {\n"
        + "    __typename\n"
        + "    ...urlActionDetails\n"
        + "  }\n"
        + "  aspectRatio {\n"
        + "    __typename\n"
        + "    height\n"
        + "    width\n"
        + "  }\n"
        + "  variations @include(if: $isWeb) {\n"
        + "    __typename\n"
        + "    desktop {\n"
        + "      __typename\n"
        + "      ... fullWidthAssetDetails\n"
        + "    }\n"
        + "    tablet {\n"
        + "      __typename\n"
        + "      ... fullWidthAssetDetails\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment fullWidthAssetDetails on ContentFeedItemImageCardFullWidthAsset {\n"
        + "  __typename\n"
        + "  cardImage {\n"
        + "    __typename\n"
        + "    ... imageDetails\n"
        + "  }\n"
        + "  aspectRatio {\n"
        + "    __typename\n"
        + "    height\n"
        + "    width\n"
        + "  }\n"
        + "}\n"
        + "fragment contentFeedItemMapDetails on ContentFeedItemMap {\n"
        + "  __typename\n"
        + "  id\n"
        + "  analytics {\n"
        + "    __typename\n"
        + "    ... analyticPropertyDetails\n"
        + "  }\n"
        + "  urlAction {\n"
        + "    __typename\n"
        + "    ...urlActionDetails\n"
        + "  }\n"
        + "  venues {\n"
        + "    __typename\n"
        + "    items {\n"
        + "      __typename\n"
        + "      ... venueMapDetails\n"
        + "    }\n"
        + "  }\n"
        + "  expandable\n"
        + "  distance {\n"
        + "    __typename\n"
        + "    ... distanceDetails\n"
        + "  }\n"
        + "}\n"
        + "fragment distanceDetails on Distance {\n"
        + "  __typename\n"
        + "  formatted\n"
        + "}\n"
        + "fragment venueMapDetails on Venue {\n"
        + "  __typename\n"
        + "  id\n"
        + "  brand {\n"
        + "    __typename\n"
        + "    ... coreBrandDetails\n"
        + "  }\n"
        + "  distance {\n"
        + "    __typename\n"
        + "    ... distanceDetails\n"
        + "  }\n"
        + "  location {\n"
        + "    __typename\n"
        + "    geoPoint {\n"
        + "      __typename\n"
        + "      lat\n"
        + "      lng\n"
        + "    }\n"
        + "  }\n"
        + "  offer {\n"
        + "    __typename\n"
        + "    ... brandOfferNearbyDetails\n"
        + "  }\n"
        + "}\n"
        + "fragment coreBrandDetails on Brand {\n"
        + "  __typename\n"
        + "  id\n"
        + "  name\n"
        + "  logo {\n"
        + "    __typename\n"
        + "    ... imageDetails\n"
        + "  }\n"
        + "}\n"
        + "fragment brandOfferNearbyDetails on BrandOfferNearby {\n"
        + "  __typename\n"
        + "  id\n"
        + "  cashBack {\n"
        + "    __typename\n"
        + "    ... cashBackRepresentableDetails\n"
        + "  }\n"
        + "}\n"
        + "fragment contentFeedItemOfferShare on ContentFeedItemOfferShare {\n"
        + "  __typename\n"
        + "  id\n"
        + "  analytics {\n"
        + "    __typename\n"
        + "    ... analyticPropertyDetails\n"
        + "  }\n"
        + "  cashBack {\n"
        + "    __typename\n"
        + "    ... cashBackRepresentableDetails\n"
        + "  }\n"
        + "  shareText\n"
        + "  buttonTitle\n"
        + "  offerLogo {\n"
        + "    __typename\n"
        + "    ... imageDetails\n"
        + "  }\n"
        + "  offerId\n"
        + "  offerName\n"
        + "}\n"
        + "fragment contentFeedItemSearchBarDetails on ContentFeedItemSearchBar {\n"
        + "  __typename\n"
        + "  id\n"
        + "  analytics {\n"
        + "    __typename\n"
        + "    ... analyticPropertyDetails\n"
        + "  }\n"
        + "  feedPlaceholder\n"
        + "  feedValueTitle\n"
        + "  urlAction {\n"
        + "    __typename\n"
        + "    ...urlActionDetails\n"
        + "  }\n"
        + "}\n"
        + "fragment contentFeedItemSettingsRowDetails on ContentFeedItemSettingsRow {\n"
        + "  __typename\n"
        + "  id\n"
        + "  analytics {\n"
        + "    __typename\n"
        + "    ... analyticPropertyDetails\n"
        + "  }\n"
        + "  title\n"
        + "  nullableSubtitle: subtitle\n"
        + "  urlAction {\n"
        + "    __typename\n"
        + "    ...urlActionDetails\n"
        + "  }\n"
        + "}\n"
        + "fragment contentFeedItemSlideToRevealDetails on ContentFeedItemSlideToReveal {\n"
        + "  __typename\n"
        + "  id\n"
        + "  analytics {\n"
        + "    __typename\n"
        + "    ... analyticPropertyDetails\n"
        + "  }\n"
        + "  urlAction {\n"
        + "    __typename\n"
        + "    ...urlActionDetails\n"
        + "  }\n"
        + "  preface\n"
        + "  title\n"
        + "  backgroundColor\n"
        + "  logo {\n"
        + "    __typename\n"
        + "    ... imageDetails\n"
        + "  }\n"
        + "  cashBack {\n"
        + "    __typename\n"
        + "    ... cashBackFixedDetails\n"
        + "  }\n"
        + "  activated\n"
        + "}\n"
        + "fragment contentFeedItemSmallLogoDetails on ContentFeedItemSmallLogo {\n"
        + "  __typename\n"
        + "  id\n"
        + "  analytics {\n"
        + "    __typename\n"
        + "    ... analyticPropertyDetails\n"
        + "  }\n"
        + "  title\n"
        + "  nullableSubtitle: subtitle\n"
        + "  urlAction {\n"
        + "    __typename\n"
        + "    ...urlActionDetails\n"
        + "  }\n"
        + "  logo {\n"
        + "    __typename\n"
        + "    ... imageDetails\n"
        + "  }\n"
        + "}\n"
        + "fragment contentFeedItemSmallFavoriteDetails on ContentFeedItemSmallFavorite {\n"
        + "  __typename\n"
        + "  id\n"
        + "  urlAction {\n"
        + "    __typename\n"
        + "    ...urlActionDetails\n"
        + "  }\n"
        + "  analytics {\n"
        + "    __typename\n"
        + "    ... analyticPropertyDetails\n"
        + "  }\n"
        + "  favorited\n"
        + "  logo {\n"
        + "    __typename\n"
        + "    ... imageDetails\n"
        + "  }\n"
        + "  title\n"
        + "}\n"
        + "fragment contentFeedItemTimeBasedOfferCardDetails on ContentFeedItemTimeBasedOfferCard {\n"
        + "  __typename\n"
        + "  id\n"
        + "  analytics {\n"
        + "    __typename\n"
        + "    ... analyticPropertyDetails\n"
        + "  }\n"
        + "  title\n"
        + "  formattedSubtitle {\n"
        + "    __typename\n"
        + "    ... formattedTextDetails\n"
        + "  }\n"
        + "  tertiaryTitle\n"
        + "  urlAction {\n"
        + "    __typename\n"
        + "    ...urlActionDetails\n"
        + "  }\n"
        + "  isInstantOffer\n"
        + "  cardImage {\n"
        + "    __typename\n"
        + "    ... imageDetails\n"
        + "  }\n"
        + "  cashBack {\n"
        + "    __typename\n"
        + "    ... cashBackFixedDetails\n"
        + "  }\n"
        + "}\n"
        + "fragment formattedTextDetails on FormattedString {\n"
        + "  __typename\n"
        + "  plainText\n"
        + "  htmlText\n"
        + "  markdownText\n"
        + "}\n"
        + "fragment contentFeedItemBonusDetails on ContentFeedItemBonus {\n"
        + "  __typename\n"
        + "  id\n"
        + "  analytics {\n"
        + "    __typename\n"
        + "    ... analyticPropertyDetails\n"
        + "  }\n"
        + "  bonus {\n"
        + "    __typename\n"
        + "    ... on ContentFeedItemBonusShare {\n"
        + "      metadata {\n"
        + "        __typename\n"
        + "        ... contentFeedItemBonusMetadataDetails\n"
        + "      }\n"
        + "    }\n"
        + "    ... on ContentFeedItemBonusTransact {\n"
        + "      metadata {\n"
        + "        __typename\n"
        + "        ... contentFeedItemBonusMetadataDetails\n"
        + "      }\n"
        + "    }\n"
        + "    ... on ContentFeedItemBonusStart {\n"
        + "      metadata {\n"
        + "        __typename\n"
        + "        ... contentFeedItemBonusMetadataDetails\n"
        + "      }\n"
        + "      metadataAfterActivation {\n"
        + "        __typename\n"
        + "        ... contentFeedItemBonusMetadataDetails\n"
        + "      }\n"
        + "      nextBonusMetadataAfterActivation {\n"
        + "        __typename\n"
        + "        ... contentFeedItemBonusMetadataDetails\n"
        + "      }\n"
        + "    }\n"
        + "    ... on ContentFeedItemBonusReward {\n"
        + "      metadata {\n"
        + "        __typename\n"
        + "        ... contentFeedItemBonusMetadataDetails\n"
        + "      }\n"
        + "      cashBack {\n"
        + "        __typename\n"
        + "        ... cashBackMoneyDetails\n"
        + "      }\n"
        + "    }\n"
        + "    ... on ContentFeedItemBonusBrand {\n"
        + "      metadata {\n"
        + "        __typename\n"
        + "        ... contentFeedItemBonusMetadataDetails\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment contentFeedItemBonusMetadataDetails on ContentFeedItemBonusMetadata {\n"
        + "  __typename\n"
        + "  state\n"
        + "  title\n"
        + "  titleColor {\n"
        + "    __typename\n"
        + "    ... dynamicColorDetails\n"
        + "  }\n"
        + "  subtitle\n"
        + "  image {\n"
        + "    __typename\n"
        + "    ... imageDetails\n"
        + "  }\n"
        + "  alert {\n"
        + "    __typename\n"
        + "    title\n"
        + "    body {\n"
        + "      __typename\n"
        + "      ... formattedTextDetails\n"
        + "    }\n"
        + "    expiration\n"
        + "    actionButton {\n"
        + "      __typename\n"
        + "      ... urlActionButtonDetails\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment contentFeedItemFeaturedShort on ContentFeedItemFeaturedShort {\n"
        + "  __typename\n"
        + "  id\n"
        + "  analytics {\n"
        + "    __typename\n"
        + "    ...analyticPropertyDetails\n"
        + "  }\n"
        + "  nullableTitle: title\n"
        + "  nullableSubtitle: subtitle\n"
        + "  urlAction {\n"
        + "    __typename\n"
        + "    ...urlActionDetails\n"
        + "  }\n"
        + "  nullableIcon: icon {\n"
        + "    __typename\n"
        + "    ...imageDetails\n"
        + "  }\n"
        + "  background {\n"
        + "    __typename\n"
        + "    ...contentFeedItemFeaturedBackground\n"
        + "  }\n"
        + "  details {\n"
        + "    __typename\n"
        + "    ...contentFeedItemFeaturedDetails\n"
        + "  }\n"
        + "  iconActionButton {\n"
        + "    __typename\n"
        + "    ... iconActionButtonDetails\n"
        + "  }\n"
        + "  pill {\n"
        + "    __typename\n"
        + "    ... contentFeedItemOverlayPillDetails\n"
        + "  }\n"
        + "}\n"
        + "fragment iconActionButtonDetails on IconActionButton {\n"
        + "  __typename\n"
        + "  title\n"
        + "  icon {\n"
        + "    __typename\n"
        + "    ... imageDetails\n"
        + "  }\n"
        + "  action {\n"
        + "    __typename\n"
        + "    ...urlActionDetails\n"
        + "  }\n"
        + "}\n"
        + "fragment contentFeedItemVenues on ContentFeedItemVenues {\n"
        + "  __typename\n"
        + "  id\n"
        + "  analytics {\n"
        + "    __typename\n"
        + "    ... analyticPropertyDetails\n"
        + "  }\n"
        + "  items: venues {\n"
        + "    __typename\n"
        + "    ... venueDetails\n"
        + "  }\n"
        + "  loadMoreTitle\n"
        + "  showSupportedCardTypes\n"
        + "  showVenuesOnMap {\n"
        + "    __typename\n"
        + "    title\n"
        + "    mapPinItemName\n"
        + "  }\n"
        + "  offerId\n"
        + "  offerName\n"
        + "}\n"
        + "fragment venueDetails on Venue {\n"
        + "  __typename\n"
        + "  id\n"
        + "  location {\n"
        + "    __typename\n"
        + "    address {\n"
        + "      __typename\n"
        + "      displayableAddress\n"
        + "    }\n"
        + "    geoPoint {\n"
        + "      __typename\n"
        + "      lat\n"
        + "      lng\n"
        + "    }\n"
        + "  }\n"
        + "  phone {\n"
        + "    __typename\n"
        + "    ... phoneDetails\n"
        + "  }\n"
        + "  hours {\n"
        + "    __typename\n"
        + "    ... hoursOfOperationDetails\n"
        + "  }\n"
        + "  offer {\n"
        + "    __typename\n"
        + "    ... brandOfferNearbyDetails\n"
        + "  }\n"
        + "  supportedCardTypes {\n"
        + "    __typename\n"
        + "    ... cardTypeDetails\n"
        + "  }\n"
        + "}\n"
        + "fragment phoneDetails on Phone {\n"
        + "  __typename\n"
        + "  countryCode\n"
        + "  phoneNumber\n"
        + "  displayablePhoneNumber\n"
        + "}\n"
        + "fragment hoursOfOperationDetails on DailyHours {\n"
        + "  __typename\n"
        + "  dayOfTheWeek\n"
        + "  displayableDayOfTheWeek\n"
        + "  hours\n"
        + "}\n"
        + "fragment contentFeedItemWelcomeOfferDetails on ContentFeedItemWelcomeOffer {\n"
        + "  __typename\n"
        + "  id\n"
        + "  offers {\n"
        + "    __typename\n"
        + "    id\n"
        + "    title\n"
        + "    analytics {\n"
        + "      __typename\n"
        + "      ... analyticPropertyDetails\n"
        + "    }\n"
        + "    logo {\n"
        + "      __typename\n"
        + "      ... imageDetails\n"
        + "    }\n"
        + "    cashBack {\n"
        + "      __typename\n"
        + "      ... cashBackPercentageDetails\n"
        + "    }\n"
        + "    urlAction {\n"
        + "      __typename\n"
        + "      ...urlActionDetails\n"
        + "    }\n"
        + "  }\n"
        + "  button {\n"
        + "    __typename\n"
        + "    ... urlActionButtonDetails\n"
        + "  }\n"
        + "  subtext {\n"
        + "    __typename\n"
        + "    ... formattedTextDetails\n"
        + "  }\n"
        + "  selectedOfferBrandId\n"
        + "}\n"
        + "fragment contentFeedItemCalloutDetails on ContentFeedItemCallout {\n"
        + "  __typename\n"
        + "  id\n"
        + "  dynamicBackgroundColor: backgroundColor {\n"
        + "    __typename\n"
        + "    ... dynamicColorDetails\n"
        + "  }\n"
        + "  analytics {\n"
        + "    __typename\n"
        + "    ... analyticPropertyDetails\n"
        + "  }\n"
        + "  body {\n"
        + "    __typename\n"
        + "    ... formattedTextDetails\n"
        + "  }\n"
        + "  urlAction {\n"
        + "    __typename\n"
        + "    ... urlActionDetails\n"
        + "  }\n"
        + "}\n"
        + "fragment contentFeedItemHeroOfferDetails on ContentFeedItemHeroOffer {\n"
        + "  __typename\n"
        + "  id\n"
        + "  analytics {\n"
        + "    __typename\n"
        + "    ... analyticPropertyDetails\n"
        + "  }\n"
        + "  nullableTitle: title\n"
        + "  description\n"
        + "  tertiaryTitle\n"
        + "  titleIconBase64 {\n"
        + "    __typename\n"
        + "    ... base64ImageDetails\n"
        + "  }\n"
        + "  actionButton {\n"
        + "    __typename\n"
        + "    ... iconActionButtonDetails\n"
        + "  }\n"
        + "  nullableOffer: offer {\n"
        + "    __typename\n"
        + "    ... offerRepresentableDetails\n"
        + "  }\n"
        + "  offerRules {\n"
        + "    __typename\n"
        + "    activatable\n"
        + "    description\n"
        + "    icon {\n"
        + "      __typename\n"
        + "      ...base64ImageDetails\n"
        + "    }\n"
        + "    title\n"
        + "  }\n"
        + "}\n"
        + "fragment offerRepresentableDetails on OfferRepresentable {\n"
        + "  __typename\n"
        + "  cashBack {\n"
        + "    __typename\n"
        + "    ... cashBackRepresentableDetails\n"
        + "  }\n"
        + "  expiration\n"
        + "  activationDetails {\n"
        + "    __typename\n"
        + "    ... offerItemActivationDetails\n"
        + "  }\n"
        + "}\n"
        + "fragment contentFeedItemInlineCTADetails on ContentFeedItemInlineCTA {\n"
        + "  __typename\n"
        + "  id\n"
        + "  analytics {\n"
        + "    __typename\n"
        + "    ... analyticPropertyDetails\n"
        + "  }\n"
        + "  action {\n"
        + "    __typename\n"
        + "    ...urlActionButtonDetails\n"
        + "  }\n"
        + "}\n"
        + "fragment contentFeedItemInlineOfferDetails on ContentFeedItemInlineOffer {\n"
        + "  __typename\n"
        + "  id\n"
        + "  analytics {\n"
        + "    __typename\n"
        + "    ... analyticPropertyDetails\n"
        + "  }\n"
        + "  title\n"
        + "  description\n"
        + "  moreInfo {\n"
        + "    __typename\n"
        + "    ... offerMoreInfoDetails\n"
        + "  }\n"
        + "  actionButton {\n"
        + "    __typename\n"
        + "    ... iconActionButtonDetails\n"
        + "  }\n"
        + "  offer {\n"
        + "    __typename\n"
        + "    ... offerRepresentableDetails\n"
        + "  }\n"
        + "  instant\n"
        + "  descriptor {\n"
        + "    __typename\n"
        + "    ... on FeedItemPill {\n"
        + "      ... feedItemPillDetails\n"
        + "    }\n"
        + "  }\n"
        + "  separator {\n"
        + "    __typename\n"
        + "    ... separatorItemDetails\n"
        + "  }\n"
        + "}\n"
        + "fragment offerMoreInfoDetails on OfferMoreInfo {\n"
        + "  __typename\n"
        + "  title\n"
        + "  html\n"
        + "  analyticEvent {\n"
        + "    __typename\n"
        + "    ... analyticEventDetails\n"
        + "  }\n"
        + "}\n"
        + "fragment contentFeedItemProductOfferActivationDetails on ContentFeedItemProductOfferActivation {\n"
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
        + "  image {\n"
        + "    __typename\n"
        + "    ... imageDetails\n"
        + "  }\n"
        + "  title\n"
        + "  subtitle\n"
        + "  cashBack {\n"
        + "    __typename\n"
        + "    ... cashBackRepresentableDetails\n"
        + "  }\n"
        + "  urlAction {\n"
        + "    __typename\n"
        + "    ...urlActionDetails\n"
        + "  }\n"
        + "}\n"
        + "fragment contentFeedItemHeroProductOfferActivationDetails on ContentFeedItemHeroProductOfferActivation {\n"
        + "  __typename\n"
        + "  id\n"
        + "  analytics {\n"
        + "    __typename\n"
        + "    ... analyticPropertyDetails\n"
        + "  }\n"
        + "  description\n"
        + "}\n"
        + "fragment contentFeedItemCashBackCalculatorDetails on ContentFeedItemCashBackCalculator {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  disclaimer {\n"
        + "    __typename\n"
        + "    ... formattedTextDetails\n"
        + "  }\n"
        + "  analytics {\n"
        + "    __typename\n"
        + "    ... analyticPropertyDetails\n"
        + "  }\n"
        + "  offers {\n"
        + "    __typename\n"
        + "    id\n"
        + "    title\n"
        + "    cashBack {\n"
        + "      __typename\n"
        + "      ... cashBackRepresentableDetails\n"
        + "    }\n"
        + "    minSpend {\n"
        + "      __typename\n"
        + "      ... moneyDetails\n"
        + "    }\n"
        + "    maxSpend {\n"
        + "      __typename\n"
        + "      ... moneyDetails\n"
        + "    }\n"
        + "    initialSpend {\n"
        + "      __typename\n"
        + "      ... moneyDetails\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment contentFeedItemCardImageDetails on ContentFeedItemCardImage {\n"
        + "  __typename\n"
        + "  id\n"
        + "  analytics {\n"
        + "    __typename\n"
        + "    ... analyticPropertyDetails\n"
        + "  }\n"
        + "  icon {\n"
        + "    __typename\n"
        + "    ... imageDetails\n"
        + "  }\n"
        + "  urlAction {\n"
        + "    __typename\n"
        + "    ...urlActionDetails\n"
        + "  }\n"
        + "}\n"
        + "fragment contentFeedItemTravelDestinationDetails on ContentFeedItemTravelDestination {\n"
        + "  __typename\n"
        + "  id\n"
        + "  analytics {\n"
        + "    __typename\n"
        + "    ... analyticPropertyDetails\n"
        + "  }\n"
        + "  title\n"
        + "  titleColor {\n"
        + "    __typename\n"
        + "    ... dynamicColorDetails\n"
        + "  }\n"
        + "  subtitle\n"
        + "  travelAction: urlAction {\n"
        + "    __typename\n"
        + "    ...urlActionDetails\n"
        + "  }\n"
        + "  cardImage {\n"
        + "    __typename\n"
        + "    ... imageDetails\n"
        + "  }\n"
        + "}\n"
        + "fragment contentFeedItemInlineAccessoryDetails on ContentFeedItemInlineAccessory {\n"
        + "  __typename\n"
        + "  id\n"
        + "  analytics {\n"
        + "    __typename\n"
        + "    ... analyticPropertyDetails\n"
        + "  }\n"
        + "  formattedTitle: title {\n"
        + "    __typename\n"
        + "    ... formattedTextDetails\n"
        + "  }\n"
        + "  footer: subtitle {\n"
        + "    __typename\n"
        + "    ... contentFeedItemCardDescriptorDetails\n"
        + "  }\n"
        + "  accessoryText {\n"
        + "    __typename\n"
        + "    ... formattedTextDetails\n"
        + "  }\n"
        + "  urlAction {\n"
        + "    __typename\n"
        + "    ... urlActionDetails\n"
        + "  }\n"
        + "  accessoryBackgroundColor {\n"
        + "    __typename\n"
        + "    ... dynamicColorDetails\n"
        + "  }\n"
        + "}\n"
        + "fragment contentFeedSectionPillDetails on ContentFeedSectionPill {\n"
        + "  __typename\n"
        + "  text\n"
        + "  textColor {\n"
        + "    __typename\n"
        + "    ... dynamicColorDetails\n"
        + "  }\n"
        + "  backgroundColor {\n"
        + "    __typename\n"
        + "    ... dynamicColorDetails\n"
        + "  }\n"
        + "}"
    );
    /**
     * The composer writes this string as the request's operationName. It matches the name that
     * follows the query keyword in QUERY_DOCUMENT, which is how a server picks the operation out
     * of the document.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetContentFeedSection";
        }
    };
    /**
     * Final and assigned once in the constructor, so variables() returns the same object for the
     * life of the query. The composer reads it through marshaller(), and callers can inspect it
     * through valueMap().
     */
    private final Variables variables;

    public GetContentFeedSectionQuery(String id, String session, ContentFeedContextInput context) {
        // A null id throws NullPointerException with the message "id == null", and no Variables
        // object is created. session and context are passed on as given.
        if (id != null) {
            this.variables = new Variables(id, session, context);
            return;
        }
        throw new NullPointerException("id == null");
    }

    /**
     * The value is the class constant, so it is the same for every instance no matter which
     * variables the instance holds. Apollo reads it when building persisted-query requests.
     */
    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    /**
     * Returns the shared minified document. Variable values are not inlined into it; they travel
     * separately in the request's variables object, so the text is identical for every instance.
     */
    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * The composer calls this to get the object whose marshaller() writes the request's variables.
     * The declared return type is the base Operation.Variables, which hides the inner Variables
     * class.
     */
    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    /**
     * Returns a fresh Data.Mapper on each call. Each mapper creates its own chain of child mappers
     * (ContentFeedSection, Fragments and ContentFeedSectionDetails) in its fields, so mappers are
     * not shared between calls to this method.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    /**
     * Returns the argument itself. Because the parsed and wrapped data are the same Data type,
     * nothing is converted between the parser and the caller.
     */
    @Override
    public GetContentFeedSectionQuery.Data wrapData(GetContentFeedSectionQuery.Data data) {
        return (Data) data;
    }

    /**
     * Returns the shared OPERATION_NAME constant, which is the same instance for every query
     * object.
     */
    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Parses a complete response body, including its data and errors, from the source.
     * SimpleOperationResponseParser builds Data through this query's responseFieldMapper() and
     * uses the given adapters for custom scalars. IOException propagates when reading the source
     * fails.
     */
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Copies the bytes into a new okio Buffer so they can be read as a BufferedSource, then takes
     * the same path as the source-based overload.
     */
    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    /**
     * Delegates with ScalarTypeAdapters.DEFAULT, meaning that no adapters registered by the caller
     * take part in parsing.
     */
    public Response parse(BufferedSource source) throws IOException {
      return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Goes through the ByteString overload above, which wraps the bytes in a Buffer, and uses
     * ScalarTypeAdapters.DEFAULT.
     */
    public Response parse(ByteString byteString) throws IOException {
      return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Composes with autoPersistQueries set to false and withQueryDocument set to true. The body
     * therefore carries the full QUERY_DOCUMENT text, the operation name and the variables, with
     * no persisted-query extension.
     */
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
      return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    /**
     * Produces the same composition as the overload above. Here ScalarTypeAdapters.DEFAULT decides
     * how the id variable, written as the ID custom type, is encoded.
     */
    public ByteString composeRequestBody() {
      return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }


    /**
     * The general form whose two flags the other composeRequestBody overloads fix. Passing
     * autoPersistQueries true adds OPERATION_ID as a persisted-query extension. Passing
     * withQueryDocument false leaves the document text out of the body.
     */
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Holds the four variables the query declares and offers them two ways: valueMap() for reading
     * and marshaller() for writing into a request. Values are fixed in the constructor. Both views
     * list them in the order id, session, context, isWeb, matching the order of the variable
     * declarations in the document.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * A nested input object. It is not serialized by this class; its own marshaller() writes
         * its fields when this object's marshaller runs.
         */
        private final ContentFeedContextInput context;
        /**
         * Written as the ID custom scalar rather than as a plain string. The outer constructor
         * guarantees it is non-null.
         */
        private final String id;
        // always sent as false from this client
        private final boolean isWeb = false;
        /**
         * Declared String! in the document and written with writeString.
         */
        private final String session;
        /**
         * A LinkedHashMap keeps insertion order, so valueMap() iterates in the order the
         * constructor fills it. transient leaves the map out of any Java serialization of this
         * object, while the plain fields still hold the values.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Package-private, so instances come from GetContentFeedSectionQuery's constructor. Field
         * initializers run before this body, which is why isWeb and valueMap already hold their
         * values when the puts below execute.
         */
        Variables(String id, String session, ContentFeedContextInput context) {
            this.id = id;
            this.session = session;
            this.context = context;
            // The map keys match the variable names in the document ($id, $session, $context,
            // $isWeb) and the keys the marshaller writes, so each declared variable appears under
            // its own name.
            this.valueMap.put("id", id);
            this.valueMap.put("session", session);
            this.valueMap.put("context", context);
            // Boxed with Boolean.valueOf because the map holds Objects; with isWeb false, the
            // entry stored is Boolean.FALSE.
            this.valueMap.put("isWeb", Boolean.valueOf(this.isWeb));
        }

        /**
         * Returns a read-only view created on each call. Any attempt to modify it throws
         * UnsupportedOperationException, so the values can be read but not changed through it.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Returns a new anonymous marshaller on each call. It reads the enclosing object's final
         * fields when marshal runs, which gives the same values as at construction.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
                    // writeCustom looks up the adapter for CustomType.ID in the ScalarTypeAdapters
                    // that were passed to composeRequestBody, and that adapter encodes the id.
                    inputFieldWriter.writeCustom("id", CustomType.ID, Variables.this.id);
                    // session is declared String! in the document, so the composed request needs a
                    // non-null value at this point.
                    inputFieldWriter.writeString("session", Variables.this.session);
                    // Hands the writer the context object's own marshaller, which writes the
                    // nested input fields under the "context" key. context must be non-null by the
                    // time a body is composed, because marshaller() is called on it here.
                    inputFieldWriter.writeObject("context", Variables.this.context.marshaller());
                    // Written as a JSON boolean. The server evaluates @include(if: $isWeb) from
                    // this value; with false, the variations selection on full-width image cards
                    // is left out of the reply.
                    inputFieldWriter.writeBoolean("isWeb", Boolean.valueOf(Variables.this.isWeb));
                }
            };
        }
    }

    /**
     * Value object for the contentFeedSection response field. It holds the runtime __typename and
     * a Fragments holder with the parsed section details. Every field is final, which is why
     * caching toString and hashCode after first use gives stable results.
     */
    public static final class ContentFeedSection {
        /**
         * Mapper reads entry 0, a non-null string keyed __typename, with no arguments and no
         * conditions.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        /**
         * These caches are volatile, so a value stored by one thread is visible to others. Two
         * threads racing on first use compute the same value, and either write leaves the cache
         * holding it. transient keeps the caches out of any Java serialization.
         */
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        /**
         * The concrete GraphQL type name the server reports for the section, such as one of the
         * types the document narrows with inline fragments (ContentFeedSectionStandard,
         * ContentFeedSectionTimed).
         */
        final String __typename;
        /**
         * Mapper fills this from the same reader that supplies __typename. equals, hashCode and
         * toString use it without a null check, so instances built by hand need a non-null value
         * here.
         */
        private final Fragments fragments;

        /**
         * Holds the named fragment spread on contentFeedSection. The details object is read from
         * the same JSON object as the enclosing section, not from a nested object.
         */
        public static final class Fragments {
            /**
             * These are the same lazy caches as in the enclosing class, kept separately for each
             * Fragments instance.
             */
            private volatile transient int $hashCode;
            private volatile transient boolean $hashCodeMemoized;
            private volatile transient String $toString;
            /**
             * Carries every section field that the contentFeedSectionDetails fragment selects,
             * from id and layout through the content items and colors.
             */
            final ContentFeedSectionDetails contentFeedSectionDetails;

            /**
             * Reads the fragment from a reader already positioned on the section object that
             * ContentFeedSection.Mapper is reading.
             */
            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment-kind field keyed on __typename. Its conditions list is empty, so this
                 * entry attaches no type condition to the spread.
                 */
                static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * One details mapper is created per Fragments.Mapper and reused for every section
                 * this mapper reads.
                 */
                final ContentFeedSectionDetails.Mapper contentFeedSectionDetailsFieldMapper = new ContentFeedSectionDetails.Mapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // readFragment passes the ObjectReader a reader over the same section object.
                    // Its result goes straight into the Fragments constructor, which throws
                    // NullPointerException if that result is null.
                    return new Fragments(responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedSectionDetails>() {
                        @Override
                        public ContentFeedSectionDetails read(ResponseReader reader) {
                            // Delegates to the mapper held in the enclosing Mapper instance. That
                            // mapper reads the section fields from the reader it is given.
                            return Mapper.this.contentFeedSectionDetailsFieldMapper.map(reader);
                        }
                    }));
                }
            }

            /**
             * Rejects null, so contentFeedSectionDetails() on a constructed Fragments never
             * returns null.
             */
            public Fragments(ContentFeedSectionDetails contentFeedSectionDetails) {
                if (contentFeedSectionDetails != null) {
                    this.contentFeedSectionDetails = contentFeedSectionDetails;
                    return;
                }
                throw new NullPointerException("contentFeedSectionDetails == null");
            }

            /**
             * Returns the parsed section; this is the path callers use to reach every section
             * field.
             */
            public ContentFeedSectionDetails contentFeedSectionDetails() {
                return this.contentFeedSectionDetails;
            }

            @Override
            public String toString() {
                // Built on the first call and cached afterwards. The text includes the details
                // object's own toString through StringBuilder.append.
                if (this.$toString == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Fragments{contentFeedSectionDetails=");
                    sb.append(this.contentFeedSectionDetails);
                    sb.append("}");
                    this.$toString = sb.toString();
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object obj) {
                // Identity short-cut taken before the field comparison.
                if (obj == this) {
                    return true;
                }
                // Fragments is final, so instanceof admits only Fragments instances, and equality
                // comes down to the details objects being equal.
                if (obj instanceof Fragments) {
                    return this.contentFeedSectionDetails.equals(((Fragments) obj).contentFeedSectionDetails);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // The hash is computed once; later calls return the cached value without touching
                // the details object.
                if (!this.$hashCodeMemoized) {
                    // XORs the details hash with 1000003. For example, a details hash of 5 gives
                    // 1000003 ^ 5 = 1000006.
                    this.$hashCode = 1000003 ^ this.contentFeedSectionDetails.hashCode();
                    // The flag is set after the hash is stored. Under volatile ordering, a thread
                    // that reads true for the flag also sees the stored hash.
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }
        }

        /**
         * Builds a ContentFeedSection from a reader positioned on the contentFeedSection object.
         * Data.Mapper calls it only when that object is present in the reply.
         */
        public static final class Mapper implements ResponseFieldMapper<ContentFeedSection> {
            /**
             * Created once per Mapper and reused for every section it reads.
             */
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public ContentFeedSection map(ResponseReader responseReader) {
                // Java evaluates arguments left to right, so __typename is read before the
                // fragments are mapped from the same reader. A missing __typename makes the
                // constructor throw NullPointerException.
                return new ContentFeedSection(responseReader.readString($responseFields[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }

        /**
         * __typename must be non-null; fragments is stored as given.
         */
        public ContentFeedSection(String __typename, Fragments fragments) {
            if (__typename != null) {
                this.__typename = __typename;
                this.fragments = fragments;
                return;
            }
            throw new NullPointerException("__typename == null");
        }

        /**
         * The public way into the section data, through fragments().contentFeedSectionDetails().
         * __typename has no accessor and is visible only inside the package.
         */
        public Fragments fragments() {
            return this.fragments;
        }

        @Override
        public String toString() {
            // Cached after the first call, like the other toString methods in this file; the
            // fragments text is included through append.
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("ContentFeedSection{__typename=");
                sb.append(this.__typename);
                sb.append(", fragments=");
                sb.append(this.fragments);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // instanceof rejects null and other types, and ContentFeedSection is final, so no
            // subclass can take part in the comparison.
            if (obj instanceof ContentFeedSection) {
                ContentFeedSection contentFeedSection = (ContentFeedSection) obj;
                // Two sections are equal only when both the type name and the fragments match.
                if (!this.__typename.equals(contentFeedSection.__typename) || !this.fragments.equals(contentFeedSection.fragments)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash is computed once and then cached, using the same volatile flag-after-value
            // ordering as Fragments.
            if (!this.$hashCodeMemoized) {
                // With int overflow, the calculation works as follows. A typename hash of 1 gives
                // 1 ^ 1000003 = 1000002. Multiplied by 1000003, that is 1000005000006, which wraps
                // in int arithmetic to -722379962 before the XOR with the fragments hash.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Root of the parsed reply. It holds the single contentFeedSection field, which can be null
     * when the server returns no section.
     */
    public static final class Data implements Operation.Data {

      public ResponseFieldMarshaller marshaller() {
        // The clients keep no normalized cache, the only reader of response marshallers.
        throw new UnsupportedOperationException("responses are not written back");
      }

        /**
         * One object field with three arguments. Each argument map of the form {kind: Variable,
         * variableName: ...} marks id, session and context as references to the query variable of
         * the same name rather than literal values. isWeb is not listed because it is not an
         * argument of this field. The true flag makes the field optional, so a JSON null yields a
         * Data whose section is null.
         */
        static final ResponseField[] $responseFields = {ResponseField.forObject("contentFeedSection", "contentFeedSection", new UnmodifiableMapBuilder(3).put("id", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "id").build()).put("session", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "session").build()).put("context", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "context").build()).build(), true, Collections.emptyList())};
        /**
         * Lazy toString and hashCode caches, handled the same way as in ContentFeedSection.
         */
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        /**
         * Null when the server returns null for the field; equals, hashCode and toString below all
         * handle that case.
         */
        final ContentFeedSection contentFeedSection;

        /**
         * The parser starts here, through responseFieldMapper(), at the root data object of the
         * reply.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * One section mapper per Data.Mapper, created with it and reused for every call to
             * map.
             */
            final ContentFeedSection.Mapper contentFeedSectionFieldMapper = new ContentFeedSection.Mapper();

            @Override
            public Data map(ResponseReader responseReader) {
                // readObject returns null without calling the ObjectReader when the JSON value is
                // null. Otherwise it passes the ObjectReader a reader scoped to the nested object,
                // which the section mapper then reads.
                return new Data(responseReader.readObject(Data.$responseFields[0], new ResponseReader.ObjectReader<ContentFeedSection>() {
                    @Override
                    public ContentFeedSection read(ResponseReader reader) {
                        // Delegates to the section mapper held in this Mapper instance.
                        return Mapper.this.contentFeedSectionFieldMapper.map(reader);
                    }
                }));
            }
        }

        /**
         * No null check, because a null section is a valid result here.
         */
        public Data(ContentFeedSection contentFeedSection) {
            this.contentFeedSection = contentFeedSection;
        }

        /**
         * Returns null when the section came back null, so callers check this before calling
         * fragments().
         */
        public ContentFeedSection contentFeedSection() {
            return this.contentFeedSection;
        }

        @Override
        public String toString() {
            // Cached after the first call. A null section prints as "null", because
            // StringBuilder.append(Object) handles null.
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Data{contentFeedSection=");
                sb.append(this.contentFeedSection);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // Two Data objects are equal when both sections are null or when this section equals
            // the other's. A null on one side only ends in false, either at the fall-through below
            // or through ContentFeedSection.equals(null).
            if (obj instanceof Data) {
                ContentFeedSection ownSection = this.contentFeedSection;
                ContentFeedSection otherSection = ((Data) obj).contentFeedSection;
                // This branch handles a null own section, where calling equals on it is not
                // possible.
                if (ownSection == null) {
                    if (otherSection == null) {
                        return true;
                    }
                } else if (ownSection.equals(otherSection)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once, then cached with the flag written after the value.
            if (!this.$hashCodeMemoized) {
                ContentFeedSection section = this.contentFeedSection;
                // A null section hashes as 0, so a Data with no section has the hash 1000003 ^ 0 =
                // 1000003.
                this.$hashCode = 1000003 ^ (section == null ? 0 : section.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }
}
