/*
 * Defines a GraphQL query that fetches one more page of items for a content feed section, and
 * turns the JSON reply into value objects with final fields. A caller builds the query from a
 * section id, a session, a context input and an after cursor. The constructor packs these into
 * Variables, adding a page size fixed at 30 and an isWeb flag fixed at false, and the request
 * composer serializes them beside the minified query text. On the way back, parse hands the bytes
 * to the library parser, which drives Data.Mapper, then ContentFeedSection.Mapper, then
 * Content.Mapper and Content.Fragments.Mapper. The last of these passes the items and cursor data
 * to the ContentFeedSectionContentDetails mapper.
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

import dosh.schema.model.authed.fragment.ContentFeedSectionContentDetails;
import dosh.schema.model.authed.type.ContentFeedContextInput;
import dosh.schema.model.authed.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The query class ties four things together: the static query text and identifiers, one Variables
 * instance built at construction, the mapper chain that reads a reply into Data, and convenience
 * overloads that parse reply bytes or compose a request body. Data is used both as the raw and the
 * wrapped result type, so wrapData has nothing to convert. An instance holds no state that changes
 * after construction, so building a new one with a different after cursor is the way to request
 * another page.
 */
public final class GetContentFeedSectionNextPageQuery implements Query<GetContentFeedSectionNextPageQuery.Data, GetContentFeedSectionNextPageQuery.Data, GetContentFeedSectionNextPageQuery.Variables> {
  /**
   * Fixed identifier that operationId() returns for this operation. Keep it as it stands, because
   * requests that identify the operation by id depend on it matching the query text below;
   * changing QUERY_DOCUMENT without also changing this value leaves the two describing different
   * operations.
   */
  public static final String OPERATION_ID = "bfd6834f26e7aa8cd61d69185109d44eecd627fa8097ce4797552276aa243238";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetContentFeedSectionNextPage($id: ID!, $session: String!, $context: ContentFeedContextInput!, $after: String!, $first: Int!, $isWeb: Boolean!) {\n"
        + "  contentFeedSection(id: $id, session: $session, context: $context) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    content(after: $after, first: $first) {\n"
        + "      __typename\n"
        + "      ... contentFeedSectionContentDetails\n"
        + "    }\n"
        + "  }\n"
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
        + "fragment accessibilityStringDetails on AccessibilityString {\n"
        + "  __typename\n"
        + "  text\n"
        + "  accessibilityLabel\n"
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
        + "fragment insetsDetails on Insets {\n"
        + "  __typename\n"
        + "  left\n"
        + "  right\n"
        + "  top\n"
        + "  bottom\n"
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
        + "}"
  );

  /**
   * A single shared instance, created when the class loads and returned by name() for every query
   * instance; its name matches the operation name written after the query keyword in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Must stay identical to the name in the query text, since the two identify the same
      // operation; renaming one without the other makes them disagree.
      return "GetContentFeedSectionNextPage";
    }
  };

  /**
   * Built once by the constructor and never replaced; it is the only per-instance state of the
   * query and is what variables() hands to the request composer.
   */
  private final GetContentFeedSectionNextPageQuery.Variables variables;

  /**
   * Only these four values come from the caller; the page size and the isWeb flag are fixed inside
   * Variables, so every page requested through this class asks for the same number of items and
   * never for the web-only variations. To fetch the next page, build a new query with the
   * endCursor read from the previous reply's pagination data as after.
   */
  public GetContentFeedSectionNextPageQuery(@NotNull String id, @NotNull String session,
      @NotNull ContentFeedContextInput context, @NotNull String after) {
    // A null id fails here with a NullPointerException naming the argument, before any Variables
    // object exists, rather than later while the request is being marshalled.
    if (id == null) {
      throw new NullPointerException("id == null");
    }
    // The after cursor gets the same eager check as id, so a query object can never be built
    // without a cursor to resume from.
    if (after == null) {
      throw new NullPointerException("after == null");
    }
    // Variables has a package-private constructor, so this line is the normal way a caller's
    // values reach it; the argument order here must match that constructor's order, because three
    // of its four parameters are Strings and a swap would still compile.
    variables = new GetContentFeedSectionNextPageQuery.Variables(id, session, context, after);
  }

  @Override
  public String operationId() {
    // Hands back the static identifier, so every instance of this query reports the same id
    // whatever its variables are.
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    // Returns the text minified once when the class loaded, not a fresh copy per call, so repeated
    // calls do no string work.
    return QUERY_DOCUMENT;
  }

  @Override
  public GetContentFeedSectionNextPageQuery.Variables variables() {
    // Returns the same Variables object on every call; its value map is read-only through
    // valueMap(), so callers can inspect but not change what will be sent.
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetContentFeedSectionNextPageQuery.Data> responseFieldMapper() {
    // A new Data.Mapper is built on each call. Each mapper builds its nested mappers when it is
    // constructed, so one call yields a complete mapper tree that is ready to read a whole reply.
    return new GetContentFeedSectionNextPageQuery.Data.Mapper();
  }

  @Override
  @NotNull
  public GetContentFeedSectionNextPageQuery.Data wrapData(@Nullable GetContentFeedSectionNextPageQuery.Data data) {
    // Raw and wrapped data are the same type here, so the mapped Data passes through unchanged,
    // including a null value if one arrives.
    return data;
  }

  /**
   * The core parse overload; every other parse overload ends here. SimpleOperationResponseParser
   * reads the JSON from source and uses this query, and through it responseFieldMapper(), to build
   * Data; the adapters decide how custom scalars such as ID are converted.
   */
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Wraps the bytes in a new okio Buffer so they can be read as a BufferedSource, then delegates
   * to the source overload; a ByteString therefore takes the same path as streamed input.
   */
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so callers who have no custom scalar adapters can parse
   * without supplying any.
   */
  public Response parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Chains through parse(ByteString, adapters) and then parse(BufferedSource, adapters), so the
   * call ends up in the same library parser with the default adapters.
   */
  public Response parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes the fixed flag pair false, true in the same slots the three-argument override fills
   * with withQueryDocument and withOperationId, so it gives the same body as
   * composeRequestBody(false, true, scalarTypeAdapters).
   */
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * The same fixed flags as the overload above, but with the default scalar adapters; equal to
   * composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT).
   */
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }


  /**
   * The general form: both flags reach the composer in the order the parameters are declared, so
   * callers choose whether the query text and the operation id go into the body. The two shorter
   * overloads are fixed shortcuts through the same composer.
   */
  @Override
  public ByteString composeRequestBody(boolean withQueryDocument, boolean withOperationId,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, withQueryDocument, withOperationId, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    // Returns the shared static OPERATION_NAME rather than a new object, so names compare equal by
    // identity across all instances.
    return OPERATION_NAME;
  }

  /**
   * Holds the six values that the query text declares, in two forms: typed final fields, read by
   * marshaller() when the request is written, and a parallel insertion-ordered map exposed by
   * valueMap(). Both are filled in the constructor from the same values, so they cannot drift
   * apart after construction.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * The section id; written through the CustomType.ID adapter instead of as a plain string, so
     * the scalar adapters given to composeRequestBody decide its JSON form.
     */
    private final String id;

    /**
     * Passed to the server as the session argument of contentFeedSection, next to id and context.
     */
    private final String session;

    /**
     * The context input object; it is written through its own marshaller as a nested JSON object,
     * not as a scalar.
     */
    private final ContentFeedContextInput context;

    /**
     * Cursor sent as the after argument of content; the reply's pagination data carries the cursor
     * to use for the page after this one.
     */
    private final String after;

    /**
     * The page size sent as the first argument of content; it is set inside the constructor, so
     * callers cannot change it.
     */
    private final int first;

    private final boolean isWeb;

    /**
     * Marked transient, so Java serialization skips it; the typed fields are what marshaller()
     * reads. It is a LinkedHashMap so that valueMap() lists the entries in the order they were
     * put.
     */
    private final transient LinkedHashMap valueMap = new LinkedHashMap();

    /**
     * Package-private, so code outside this package builds Variables only through the query
     * constructor. Unlike the query constructor, it checks none of its arguments and stores
     * whatever it is given.
     */
    Variables(@NotNull String id, @NotNull String session, @NotNull ContentFeedContextInput context,
        @NotNull String after) {
      this.id = id;
      this.session = session;
      this.context = context;
      this.after = after;
      // A fixed page size: every request built through this class asks for up to 30 items in
      // content(after: $after, first: 30).
      this.first = 30;
      // Fixed false, so with GraphQL @include semantics the server omits variations for every
      // ContentFeedItemImageCardFullWidth item in replies to this query.
      this.isWeb = false;
      // The map is filled in the same order as the query's variable list (id, session, context,
      // after, first, isWeb), and valueMap() exposes that order; first and isWeb are boxed to
      // Integer and Boolean as they go in.
      valueMap.put("id", id);
      valueMap.put("session", session);
      valueMap.put("context", context);
      valueMap.put("after", after);
      valueMap.put("first", first);
      valueMap.put("isWeb", isWeb);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns an unmodifiable view of the live map, not a copy; callers that try to put into it
      // get UnsupportedOperationException, and since nothing changes the map after construction
      // the view always shows the constructor's values.
      return Collections.unmodifiableMap(valueMap);
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      // A new anonymous marshaller is returned on each call. It reads the final fields of this
      // Variables object when marshal runs, not when marshaller() is called; since those fields
      // never change, the timing makes no difference to the output.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // id goes through writeCustom with CustomType.ID, matching the ID! type in the query
          // text; the remaining values use the writer's plain typed methods.
          writer.writeCustom("id", CustomType.ID, id);
          writer.writeString("session", session);
          // The context is delegated to its own marshaller, which writes the input object's fields
          // under the context key; the call runs when marshal runs, so a null context would fail
          // at request-writing time rather than at construction.
          writer.writeObject("context", context.marshaller());
          writer.writeString("after", after);
          // Written as a JSON integer from the fixed field, so the value sent is always 30.
          writer.writeInt("first", first);
          writer.writeBoolean("isWeb", isWeb);
        }
      };
    }
  }

  /**
   * Root of the reply: the one top-level field contentFeedSection, which may be null. Equality,
   * hashing and toString all go through that single field.
   */
  public static final class Data implements Operation.Data {
    public ResponseFieldMarshaller marshaller() {
      // The clients keep no normalized cache, the only reader of response marshallers.
      throw new UnsupportedOperationException("responses are not written back");
    }

    static final ResponseField[] $responseFields = {
        ResponseField.forObject("contentFeedSection", "contentFeedSection", new UnmodifiableMapBuilder(3)
          .put("id", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "id")
          .build())
          .put("session", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "session")
          .build())
          .put("context", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "context")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
      };

    /**
     * May be null when the reply carries null for contentFeedSection; the descriptor above allows
     * that, so readers of Data must check before use.
     */
    final GetContentFeedSectionNextPageQuery.ContentFeedSection contentFeedSection;

    /**
     * Lazily built text for toString(); volatile so a string published by one thread is seen whole
     * by others. If two threads build it at once, each builds the same text from the same final
     * field.
     */
    private transient volatile String $toString;

    /**
     * Cached hash, valid only once $hashCodeMemoized is true; it starts at zero, which is why a
     * separate flag is needed rather than treating zero as not yet computed.
     */
    private transient volatile int $hashCode;

    /**
     * Set after $hashCode is written. Because both are volatile, a thread that reads this flag as
     * true also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Accepts null, unlike the nested classes' constructors, because the top-level field is
     * declared optional in $responseFields.
     */
    public Data(@Nullable GetContentFeedSectionNextPageQuery.ContentFeedSection contentFeedSection) {
      this.contentFeedSection = contentFeedSection;
    }

    @Nullable
    public GetContentFeedSectionNextPageQuery.ContentFeedSection contentFeedSection() {
      // May return null; see the field above.
      return this.contentFeedSection;
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards. A null section prints as
      // contentFeedSection=null, and a non-null one embeds the nested object's own cached text.
      if ($toString == null) {
        $toString = "Data{"
          + "contentFeedSection=" + contentFeedSection
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      // Same-instance check first, so comparing a Data with itself skips the field comparison.
      if (o == this) {
        return true;
      }
      if (o instanceof GetContentFeedSectionNextPageQuery.Data) {
        GetContentFeedSectionNextPageQuery.Data that = (GetContentFeedSectionNextPageQuery.Data) o;
        // Null-aware: two Data objects that both lack a section are equal, and a null on one side
        // only gives false without calling equals on null.
        return ((this.contentFeedSection == null) ? (that.contentFeedSection == null) : this.contentFeedSection.equals(that.contentFeedSection));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and then reused. Starting from 1 and multiplying by 1000003 before XOR-ing
      // in the field keeps the same layout as the nested classes, which mix in one field per step.
      // Worked case with a null section: h = 1, then 1 × 1000003 = 1000003, then 1000003 XOR 0 =
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null section contributes 0, which keeps hashCode consistent with the null-aware equals
        // above.
        h ^= (contentFeedSection == null) ? 0 : contentFeedSection.hashCode();
        // The value is stored before the flag is set; swapping these two lines would let another
        // thread see the flag as true and read a hash that is still zero.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Entry point of the reply mapper tree; the query's responseFieldMapper() creates a new one
     * per call. It holds one ContentFeedSection.Mapper, created with it and reused on every map
     * call.
     */
    public static final class Mapper implements ResponseFieldMapper<GetContentFeedSectionNextPageQuery.Data> {
      /**
       * Built once per Data.Mapper and shared across map calls, so mapping many replies with one
       * mapper builds no new child mappers.
       */
      final ContentFeedSection.Mapper contentFeedSectionFieldMapper = new ContentFeedSection.Mapper();

      @Override
      public GetContentFeedSectionNextPageQuery.Data map(final ResponseReader reader) {
        // readObject positions the reader on the contentFeedSection JSON object and calls the
        // inner read only if one is present; when the reply holds null the section stays null, in
        // line with the field being optional.
        final GetContentFeedSectionNextPageQuery.ContentFeedSection contentFeedSection = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetContentFeedSectionNextPageQuery.ContentFeedSection>() {
          @Override
          public GetContentFeedSectionNextPageQuery.ContentFeedSection read(ResponseReader reader) {
            return contentFeedSectionFieldMapper.map(reader);
          }
        });
        // Wraps whatever was read, null included, into a new Data; no further checks happen here.
        return new GetContentFeedSectionNextPageQuery.Data(contentFeedSection);
      }
    }
  }

  /**
   * The section itself: its GraphQL type name, its id and the required content object that carries
   * one page of items. All three are required, and the constructor rejects null for each.
   */
  public static final class ContentFeedSection {
    /**
     * Read by the mapper at fixed indexes: 0 for __typename, 1 for id (a custom ID scalar), 2 for
     * content. content's argument map names the after and first variables, so the page actually
     * returned follows the Variables values; the false argument marks each of these fields as
     * non-null.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("content", "content", new UnmodifiableMapBuilder(2)
          .put("after", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "after")
          .build())
          .put("first", new UnmodifiableMapBuilder(2)
            .put("kind", "Variable")
            .put("variableName", "first")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
      };

    /**
     * The concrete GraphQL type name reported by the server; it is part of equality and hashing,
     * so two sections with the same id but different type names are not equal.
     */
    final String __typename;

    /**
     * The section id as produced by the ID scalar adapter during mapping; it is stored as a
     * String.
     */
    final String id;

    /**
     * The paginated content read with the after and first variables; required, so every section
     * object carries a page, possibly with an empty item list.
     */
    final GetContentFeedSectionNextPageQuery.Content content;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Each argument is checked in turn before it is stored, so the first null found throws a
     * NullPointerException naming it and no half-built object escapes.
     */
    public ContentFeedSection(@NotNull String __typename, @NotNull String id,
        @NotNull GetContentFeedSectionNextPageQuery.Content content) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      if (id == null) {
        throw new NullPointerException("id == null");
      }
      this.id = id;
      if (content == null) {
        throw new NullPointerException("content == null");
      }
      this.content = content;
    }

    @NotNull
    public GetContentFeedSectionNextPageQuery.Content content() {
      // The only accessor here; it is never null because of the constructor checks.
      return this.content;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Lazily built as ContentFeedSection{__typename=…, id=…, content=…}; the content part uses
        // the nested Content's own cached text.
        $toString = "ContentFeedSection{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "content=" + content
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetContentFeedSectionNextPageQuery.ContentFeedSection) {
        GetContentFeedSectionNextPageQuery.ContentFeedSection that = (GetContentFeedSectionNextPageQuery.ContentFeedSection) o;
        // Compares all three fields directly with equals; no null guards are needed because the
        // constructor has already rejected null for each field.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.content.equals(that.content);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the three fields in a fixed order: multiply by 1000003, then XOR in the next field's
      // hash. The products overflow int and wrap, as Java int arithmetic does, and that is
      // expected. Reordering the steps would change the hash values but not whether objects
      // compare equal.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // __typename is mixed in first; its position in the chain matters to the resulting value,
        // since each step multiplies everything before it.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= content.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Maps one contentFeedSection object. It holds a Content.Mapper created with it and reused for
     * every content field it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<GetContentFeedSectionNextPageQuery.ContentFeedSection> {
      final GetContentFeedSectionNextPageQuery.Content.Mapper contentFieldMapper = new GetContentFeedSectionNextPageQuery.Content.Mapper();

      @Override
      public GetContentFeedSectionNextPageQuery.ContentFeedSection map(ResponseReader reader) {
        // Reads by descriptor index 0; the index must match the order in $responseFields above, or
        // fields would be read under the wrong descriptor.
        final String __typename = reader.readString($responseFields[0]);
        // The cast is needed because readCustomType takes a CustomTypeField, and index 1 was
        // created with forCustomType; the reader converts the value through the adapter registered
        // for CustomType.ID.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // Descends into the content JSON object and hands the nested reader to the shared Content
        // mapper; a null content value here would reach the constructor and be rejected.
        final GetContentFeedSectionNextPageQuery.Content content = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<GetContentFeedSectionNextPageQuery.Content>() {
          @Override
          public GetContentFeedSectionNextPageQuery.Content read(ResponseReader reader) {
            return contentFieldMapper.map(reader);
          }
        });
        // The constructor's null checks run here, so a reply missing any required field fails
        // while mapping rather than later, when the data is used.
        return new GetContentFeedSectionNextPageQuery.ContentFeedSection(__typename, id, content);
      }
    }
  }

  /**
   * One page of section content: its type name plus a Fragments holder that carries the fields
   * from the contentFeedSectionContentDetails fragment, namely pagination and items. The fragment
   * data is read from the same JSON object as __typename, not from a nested one.
   */
  public static final class Content {
    /**
     * Only index 0 is read, by Content.Mapper. The fragment descriptor actually used when reading
     * is the one held in Fragments.Mapper.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
      };

    /**
     * The GraphQL type name of the content object; required.
     */
    final String __typename;

    /**
     * Holds the fragment data; reached through fragments(), and part of equality and hashing.
     */
    private final GetContentFeedSectionNextPageQuery.Content.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked for null here; fragments is stored as given.
     */
    public Content(@NotNull String __typename, @NotNull GetContentFeedSectionNextPageQuery.Content.Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }

    @NotNull
    public GetContentFeedSectionNextPageQuery.Content.Fragments fragments() {
      // Callers get to pagination and items through
      // fragments().contentFeedSectionContentDetails().
      return this.fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Content{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetContentFeedSectionNextPageQuery.Content) {
        GetContentFeedSectionNextPageQuery.Content that = (GetContentFeedSectionNextPageQuery.Content) o;
        // Compares the type name and then the fragment holder; && stops at the first difference,
        // so the fragment holder is compared only when the type names match.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Same fold as the other classes: type name first, then the fragment holder, with wrapping
        // int arithmetic between steps.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Wraps the one named fragment spread under content. Keeping it in its own class lets the
     * fragment's type, ContentFeedSectionContentDetails, be shared with other queries that spread
     * the same fragment.
     */
    public static final class Fragments {
      /**
       * The parsed fragment: pagination cursor data and the list of feed items; required.
       */
      final ContentFeedSectionContentDetails contentFeedSectionContentDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Rejects null, so a Fragments object always carries the parsed fragment.
       */
      public Fragments(@NotNull ContentFeedSectionContentDetails contentFeedSectionContentDetails) {
        if (contentFeedSectionContentDetails == null) {
          throw new NullPointerException("contentFeedSectionContentDetails == null");
        }
        this.contentFeedSectionContentDetails = contentFeedSectionContentDetails;
      }

      @NotNull
      public ContentFeedSectionContentDetails contentFeedSectionContentDetails() {
        // Never null, because of the constructor check.
        return this.contentFeedSectionContentDetails;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          // Built once on first use; the fragment's own toString supplies the inner text.
          $toString = "Fragments{"
            + "contentFeedSectionContentDetails=" + contentFeedSectionContentDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetContentFeedSectionNextPageQuery.Content.Fragments) {
          GetContentFeedSectionNextPageQuery.Content.Fragments that = (GetContentFeedSectionNextPageQuery.Content.Fragments) o;
          // Equality rests entirely on the fragment object's equals; no null guard is needed
          // because the constructor rejects null.
          return this.contentFeedSectionContentDetails.equals(that.contentFeedSectionContentDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          // A single-field fold: 1 × 1000003, XOR-ed with the fragment's hash.
          int h = 1;
          h *= 1000003;
          h ^= contentFeedSectionContentDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the fragment spread from the reader that is already positioned on the content
       * object, not from a child object. It holds one fragment mapper, created with it and reused.
       */
      public static final class Mapper implements ResponseFieldMapper<GetContentFeedSectionNextPageQuery.Content.Fragments> {
        /**
         * A fragment descriptor keyed on __typename with no type conditions, so readFragment
         * applies it to the content object as it stands.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
          };

        /**
         * Created once per Fragments.Mapper and reused for every content object this mapper reads.
         */
        final ContentFeedSectionContentDetails.Mapper contentFeedSectionContentDetailsFieldMapper = new ContentFeedSectionContentDetails.Mapper();

        @Override
        public GetContentFeedSectionNextPageQuery.Content.Fragments map(ResponseReader reader) {
          // readFragment runs the inner reader against the same JSON object, and that is where the
          // fragment mapper reads pagination and items; the result then goes to the Fragments
          // constructor's null check.
          final ContentFeedSectionContentDetails contentFeedSectionContentDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedSectionContentDetails>() {
            @Override
            public ContentFeedSectionContentDetails read(ResponseReader reader) {
              return contentFeedSectionContentDetailsFieldMapper.map(reader);
            }
          });
          // Wraps the parsed fragment; a null result from readFragment is rejected by the
          // constructor here.
          return new GetContentFeedSectionNextPageQuery.Content.Fragments(contentFeedSectionContentDetails);
        }
      }
    }

    /**
     * Maps one content object in two steps over the same reader: first the type name, then the
     * fragment fields. It holds a Fragments.Mapper created with it and reused.
     */
    public static final class Mapper implements ResponseFieldMapper<GetContentFeedSectionNextPageQuery.Content> {
      /**
       * Built once per Content.Mapper, so one ContentFeedSection.Mapper tree reuses the same
       * fragment mappers for every page it maps.
       */
      final GetContentFeedSectionNextPageQuery.Content.Fragments.Mapper fragmentsFieldMapper = new GetContentFeedSectionNextPageQuery.Content.Fragments.Mapper();

      @Override
      public GetContentFeedSectionNextPageQuery.Content map(ResponseReader reader) {
        // Reads the type name by index 0 of Content's own descriptors, before the fragment mapper
        // runs.
        final String __typename = reader.readString($responseFields[0]);
        // The same reader is passed on unchanged rather than a child reader, because the
        // fragment's fields sit beside __typename in the content object.
        final GetContentFeedSectionNextPageQuery.Content.Fragments fragments = fragmentsFieldMapper.map(reader);
        // Both parts come from the same JSON object; the Content constructor's check rejects a
        // null type name at this point.
        return new GetContentFeedSectionNextPageQuery.Content(__typename, fragments);
      }
    }
  }
}
