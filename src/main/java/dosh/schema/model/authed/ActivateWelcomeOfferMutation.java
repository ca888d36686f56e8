/*
 * Sends the ActivateWelcomeOffer GraphQL mutation with an offer id and a session string, and
 * decodes the returned content feed section. A caller builds the mutation with an id and a
 * session. The nested Variables class stores them together with an isWeb flag that is always
 * false, and composeRequestBody writes those values into a request body along with the minified
 * query document. On the way back, parse passes the response bytes to Apollo's
 * SimpleOperationResponseParser. The parser walks Data.Mapper, then ActivateWelcomeOffer.Mapper,
 * then Fragments.Mapper, and finally hands the section body to the shared
 * ContentFeedSectionDetails fragment mapper. Every result class is immutable and caches its
 * toString and hashCode on first use.
 */
package dosh.schema.model.authed;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import okio.BufferedSource;
import okio.Buffer;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import dosh.schema.model.authed.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

/**
 * Apollo operation whose raw and wrapped data types are both Data, and whose variables type is the
 * base Operation.Variables. Callers use it in two stages. First they construct it and compose a
 * request body from the document and variables. Later they parse the server's JSON reply, which
 * responseFieldMapper turns into a Data tree. An instance is immutable after construction, so the
 * same object can compose a body and then parse its reply.
 */
public final class ActivateWelcomeOfferMutation implements Mutation<ActivateWelcomeOfferMutation.Data, ActivateWelcomeOfferMutation.Data, Operation.Variables> {

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ActivateWelcomeOffer($id: ID!, $session: String!, $isWeb: Boolean!) {\n"
        + "  activateWelcomeOffer(id: $id, session: $session) {\n"
        + "    __typename\n"
        + "    ...contentFeedSectionDetails\n"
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
        + "}");

  /**
   * A single shared anonymous OperationName, so every instance of this mutation returns the
   * identical object from name(). Its text matches the name after the mutation keyword in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Must equal the operation name written in QUERY_DOCUMENT. If one changes without the other,
      // the name reported through OPERATION_NAME no longer matches the operation defined in the
      // document.
      return "ActivateWelcomeOffer";
    }
  };

  /**
   * Built once in the constructor and final. The value map and marshaller it hands out therefore
   * describe the same id, session and isWeb values for the whole life of the mutation, however
   * many request bodies are composed from it.
   */
  private final ActivateWelcomeOfferMutation.Variables variables;

  public ActivateWelcomeOfferMutation(String id, String session) {
    // A null id fails at once with a NullPointerException that names the argument, so no mutation
    // object or Variables instance exists with a missing id.
    if (id == null) throw new NullPointerException("id == null");
    // Variables has a package-private constructor, so callers outside this package get one only
    // through this line. Constructing it also fills the value map in the order id, session, isWeb.
    variables = new ActivateWelcomeOfferMutation.Variables(id, session);
  }

  /**
   * Part of the Operation contract. The value comes from a constant and is not derived from the
   * variables.
   */
  @Override
  public String operationId() {
    // Fixed for the class. Two mutations built with different ids or sessions report the same
    // operationId.
    return "2e4d7a7a99f013a20e011fa21457be056db7f48550b46eced27a6bb0e3ffc549";
  }

  /**
   * Returns the document minified once when the class was initialised, so repeated calls cost
   * nothing and always yield the identical string.
   */
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Returns the shared OPERATION_NAME constant, not a new object per call.
   */
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Exposes the stored Variables through the base type. Callers reach the id, session and isWeb
   * values through its valueMap and marshaller.
   */
  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Mapper entry point for response parsing. Data.Mapper reads the top-level field and delegates
   * the payload down the mapper chain.
   */
  @Override
  public ResponseFieldMapper<ActivateWelcomeOfferMutation.Data> responseFieldMapper()  {
    // Each call returns a new Data.Mapper. That mapper owns a child ActivateWelcomeOffer.Mapper,
    // which owns a Fragments.Mapper, which owns a ContentFeedSectionDetails.Mapper. So one call
    // creates the whole chain at once, and it is reused for everything that single root mapper
    // reads.
    return new ActivateWelcomeOfferMutation.Data.Mapper();
  }

  /**
   * Data is both the raw and the wrapped type parameter, so wrapping is an identity. The argument
   * comes back as the same object, and the cast can never fail.
   */
  @Override
  public ActivateWelcomeOfferMutation.Data wrapData(ActivateWelcomeOfferMutation.Data data) {
    return (ActivateWelcomeOfferMutation.Data) data;
  }

  /**
   * Core parse overload that the other three funnel into. SimpleOperationResponseParser reads the
   * JSON from the source, builds Data through this operation's responseFieldMapper, and uses the
   * given adapters for custom scalars. Any IOException from reading the source reaches the caller.
   */
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // A ByteString is not a BufferedSource, so its bytes are written into a new okio Buffer, which
    // is one, and the source overload does the work. The ByteString is immutable, and the buffer
    // is only used for this one parse.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Same as the two-argument source overload, but with ScalarTypeAdapters.DEFAULT in place of
   * caller-supplied adapters.
   */
  public Response parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * ByteString path with default adapters. The bytes go into a Buffer in the overload above and
   * then through SimpleOperationResponseParser.
   */
  public Response parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes autoPersistQueries false and withQueryDocument true, so the composed body carries the
   * full QUERY_DOCUMENT text together with the operation name and the variables. The given
   * adapters control how the ID custom scalar is written.
   */
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same flags as the overload above. ScalarTypeAdapters.DEFAULT is used for writing the id
   * variable.
   */
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }


  /**
   * The caller chooses both flags. They go to the composer unchanged, so the caller decides
   * whether the document text is included and whether persisted-query data is added. The two
   * fixed-flag overloads above are shortcuts for the false/true combination.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
        ScalarTypeAdapters scalarTypeAdapters) {
    // The composer gets this operation itself, so it reads the name, document and variables
    // through the accessors above rather than from separate arguments.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Root of the decoded response. It holds the single activateWelcomeOffer object, which may be
   * null because its ResponseField is created with the optional flag set. Instances are immutable,
   * and the cached toString and hashCode depend on that.
   */
  public static final class Data implements Operation.Data {
    public ResponseFieldMarshaller marshaller() {
      // The clients keep no normalized cache, the only reader of response marshallers.
      throw new UnsupportedOperationException("responses are not written back");
    }

    // Field arguments bound to the "id" and "session" operation variables
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("activateWelcomeOffer", "activateWelcomeOffer", new UnmodifiableMapBuilder<String, Object>(2)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
        .put("session", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "session")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Final and possibly null. equals, hashCode and toString all handle the null case without
     * dereferencing it.
     */
    final ActivateWelcomeOfferMutation.ActivateWelcomeOffer activateWelcomeOffer;

    /**
     * Cached toString text. Volatile, so a string written by one thread is seen whole by others.
     * Two threads racing on the first call may each build it, but both produce equal text because
     * the field it prints is final.
     */
    private transient volatile String $toString;

    /**
     * The hash is kept apart from a flag because 0 is a legal hash result and so cannot double as
     * "not computed yet".
     */
    private transient volatile int $hashCode;

    /**
     * Written only after $hashCode. Both fields are volatile, so a thread that reads this flag as
     * true also sees the hash stored before it.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Accepts null, matching the optional response field. Data.Mapper passes through whatever
     * readObject produced.
     */
    public Data(ActivateWelcomeOfferMutation.ActivateWelcomeOffer activateWelcomeOffer) {
      this.activateWelcomeOffer = activateWelcomeOffer;
    }

    public ActivateWelcomeOfferMutation.ActivateWelcomeOffer activateWelcomeOffer() {
      return this.activateWelcomeOffer;
    }

    @Override
    public String toString() {
      // Built only on the first call. The payload caches its own toString as well, so later calls
      // return the stored text without walking the nested objects.
      if ($toString == null) {
        $toString = "Data{"
          + "activateWelcomeOffer=" + activateWelcomeOffer
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // The class is final, so instanceof here is an exact type test and equality stays symmetric.
      if (o instanceof ActivateWelcomeOfferMutation.Data) {
        ActivateWelcomeOfferMutation.Data that = (ActivateWelcomeOfferMutation.Data) o;
        // Two null payloads compare equal. A null and a non-null payload do not, and equals is
        // never called on null.
        return ((this.activateWelcomeOffer == null) ? (that.activateWelcomeOffer == null) : this.activateWelcomeOffer.equals(that.activateWelcomeOffer));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once. With a null payload, h = 1 * 1000003 = 1000003, XOR 0 stays 1000003, so
      // every Data with a null payload hashes to 1000003. With a payload hash of 1, the result is
      // 1000003 ^ 1 = 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (activateWelcomeOffer == null) ? 0 : activateWelcomeOffer.hashCode();
        $hashCode = h;
        // Set after $hashCode has been stored, so no thread can see the flag as true while the
        // hash is still unwritten.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Turns the reader for the whole response data object into a Data by reading its one field.
     * Each Data.Mapper creates its own child mapper in the field below.
     */
    public static final class Mapper implements ResponseFieldMapper<ActivateWelcomeOfferMutation.Data> {
      /**
       * Created with this Data.Mapper and reused every time the nested callback runs, so no new
       * mapper is built per read.
       */
      final ActivateWelcomeOfferMutation.ActivateWelcomeOffer.Mapper activateWelcomeOfferFieldMapper = new ActivateWelcomeOfferMutation.ActivateWelcomeOffer.Mapper();

      @Override
      public ActivateWelcomeOfferMutation.Data map(ResponseReader reader) {
        // Reads the field described by Data.$responseFields[0], whose response name is
        // activateWelcomeOffer and whose arguments refer to the id and session variables. The
        // anonymous ObjectReader adapts the payload mapper to the callback that readObject
        // expects.
        final ActivateWelcomeOfferMutation.ActivateWelcomeOffer activateWelcomeOffer = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ActivateWelcomeOfferMutation.ActivateWelcomeOffer>() {
          @Override
          public ActivateWelcomeOfferMutation.ActivateWelcomeOffer read(ResponseReader reader) {
            // The reader passed here is scoped to the activateWelcomeOffer object, so the payload
            // mapper reads __typename and the fragment fields from that object, not from the root.
            return activateWelcomeOfferFieldMapper.map(reader);
          }
        });
        // Data is built even when the field decoded to null, so users of activateWelcomeOffer()
        // must check for null.
        return new ActivateWelcomeOfferMutation.Data(activateWelcomeOffer);
      }
    }
  }

  /**
   * Payload of the mutation: its GraphQL __typename plus the section fields selected through the
   * contentFeedSectionDetails fragment, held in Fragments. There is no public accessor for
   * __typename; it takes part only in toString, equals and hashCode.
   */
  public static final class ActivateWelcomeOffer {
    /**
     * The mapper reads only entry 0, a String field named __typename. It is created with the
     * optional flag false, which matches the constructor's rejection of null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Required and never null in a constructed object, so equals and hashCode call methods on it
     * without checking.
     */
    final String __typename;

    /**
     * Objects built by Mapper always have it set, because Fragments.Mapper either returns a new
     * Fragments or throws. equals and hashCode dereference it directly, so it must be non-null.
     */
    private final ActivateWelcomeOfferMutation.ActivateWelcomeOffer.Fragments fragments;

    /**
     * Same lazy, thread-visible caching as Data's toString, and built from final fields, so racing
     * threads produce equal text.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Requires a non-null __typename. The fragments argument is stored as given.
     */
    public ActivateWelcomeOffer(String __typename,
        ActivateWelcomeOfferMutation.ActivateWelcomeOffer.Fragments fragments) {
      // Rejecting null here is what lets equals and hashCode use __typename without null checks. A
      // payload missing its type name therefore fails mapping instead of producing a half-filled
      // object.
      if (__typename == null) throw new NullPointerException("__typename == null");
      this.__typename = __typename;
      this.fragments = fragments;
    }

    /**
     * The only route to the section data. Callers call contentFeedSectionDetails() on the returned
     * Fragments.
     */
    public ActivateWelcomeOfferMutation.ActivateWelcomeOffer.Fragments fragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      // Built once. The nested Fragments text is taken from that object's own cached toString.
      if ($toString == null) {
        $toString = "ActivateWelcomeOffer{"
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
      if (o instanceof ActivateWelcomeOfferMutation.ActivateWelcomeOffer) {
        ActivateWelcomeOfferMutation.ActivateWelcomeOffer that = (ActivateWelcomeOfferMutation.ActivateWelcomeOffer) o;
        // Two payloads are equal only when the type names are the same string and the Fragments
        // are equal, which in turn compares the ContentFeedSectionDetails values.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Formula: h = ((1 * 1000003) ^ typenameHash) * 1000003 ^ fragmentsHash, with int
      // multiplication wrapping on overflow. If both hashes were 0, h would be 1000003 * 1000003 =
      // 1000006000009 cut to 32 bits, which is -721379959.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        // The hash is stored before the flag, and the flag is read first in the check above, for
        // the same visibility reason as in Data.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads one payload object: __typename first, then the fragment fields through
     * Fragments.Mapper, all from the same reader.
     */
    public static final class Mapper implements ResponseFieldMapper<ActivateWelcomeOfferMutation.ActivateWelcomeOffer> {
      /**
       * Created with this mapper and reused for every payload it reads.
       */
      final ActivateWelcomeOfferMutation.ActivateWelcomeOffer.Fragments.Mapper fragmentsFieldMapper = new ActivateWelcomeOfferMutation.ActivateWelcomeOffer.Fragments.Mapper();

      @Override
      public ActivateWelcomeOfferMutation.ActivateWelcomeOffer map(ResponseReader reader) {
        // Uses descriptor 0. If the reader yields null, the constructor below rejects it with a
        // NullPointerException.
        final String __typename = reader.readString($responseFields[0]);

        // Gets the same reader rather than a nested one. Fragment fields sit directly on the
        // payload object beside __typename, not under a separate key.
        final ActivateWelcomeOfferMutation.ActivateWelcomeOffer.Fragments fragments = fragmentsFieldMapper.map(reader);

        // Combines the two parts. The constructor enforces the non-null type name.
        return new ActivateWelcomeOfferMutation.ActivateWelcomeOffer(__typename, fragments);
      }
    }

    /**
     * Holds the section decoded through contentFeedSectionDetails, the one fragment spread on
     * activateWelcomeOffer in QUERY_DOCUMENT. All field-level decoding of the section lives in
     * that fragment's own class and mapper.
     */
    public static final class Fragments {
      /**
       * Required. The constructor rejects null, so equals and hashCode may dereference it.
       */
      final ContentFeedSectionDetails contentFeedSectionDetails;

      /**
       * Cached toString, following the same pattern as the enclosing classes.
       */
      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Only entry point. A missing section cannot be represented here.
       */
      public Fragments(ContentFeedSectionDetails contentFeedSectionDetails) {
        // A fragment that reads as null fails mapping with a NullPointerException, instead of
        // yielding an empty Fragments that callers would later trip over.
        if (contentFeedSectionDetails == null) throw new NullPointerException("contentFeedSectionDetails == null");
        this.contentFeedSectionDetails = contentFeedSectionDetails;
      }

      public ContentFeedSectionDetails contentFeedSectionDetails() {
        return this.contentFeedSectionDetails;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          // The section's own toString supplies the body. Only the wrapper text is added here.
          $toString = "Fragments{"
            + "contentFeedSectionDetails=" + contentFeedSectionDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ActivateWelcomeOfferMutation.ActivateWelcomeOffer.Fragments) {
          ActivateWelcomeOfferMutation.ActivateWelcomeOffer.Fragments that = (ActivateWelcomeOfferMutation.ActivateWelcomeOffer.Fragments) o;
          // Equality depends entirely on ContentFeedSectionDetails.equals. The constructor's null
          // check lets this dereference the field directly.
          return this.contentFeedSectionDetails.equals(that.contentFeedSectionDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Single-field hash: 1000003 ^ detailsHash. For example, a details hash of 3 gives 1000003
        // ^ 3 = 1000000, because the low bits of 1000003 are 011.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= contentFeedSectionDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the contentFeedSectionDetails spread from the payload object and wraps the result.
       */
      public static final class Mapper implements ResponseFieldMapper<ActivateWelcomeOfferMutation.ActivateWelcomeOffer.Fragments> {
        /**
         * A fragment descriptor keyed on __typename with an empty condition list. This puts no
         * type condition on the spread, matching the unconditional ...contentFeedSectionDetails in
         * QUERY_DOCUMENT.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once with this Fragments.Mapper and reused for every read through it.
         */
        final ContentFeedSectionDetails.Mapper contentFeedSectionDetailsFieldMapper = new ContentFeedSectionDetails.Mapper();

        /**
         * Called by ActivateWelcomeOffer.Mapper with the reader already positioned on the payload
         * object.
         */
        @Override
        public ActivateWelcomeOfferMutation.ActivateWelcomeOffer.Fragments map(ResponseReader reader) {
          // The anonymous ObjectReader adapts the fragment's mapper to the callback that
          // readFragment expects. The fragment mapper then reads its fields from the same payload
          // object.
          final ContentFeedSectionDetails contentFeedSectionDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedSectionDetails>() {
            @Override
            public ContentFeedSectionDetails read(ResponseReader reader) {
              return contentFeedSectionDetailsFieldMapper.map(reader);
            }
          });

          // The constructor rejects a null section, so a fragment read that produced nothing ends
          // the parse with a NullPointerException.
          return new ActivateWelcomeOfferMutation.ActivateWelcomeOffer.Fragments(contentFeedSectionDetails);
        }
      }
    }
  }

  /**
   * Holds the operation's variable values in two forms: the valueMap view and a marshaller that
   * writes the request variables. Both are filled from the same constructor arguments, which keeps
   * them in agreement.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Raw LinkedHashMap, so entries keep insertion order id, session, isWeb. It is transient, so
     * Java serialization skips it.
     */
    private final transient LinkedHashMap valueMap = new LinkedHashMap();

    /**
     * Sent as the ID custom scalar by the marshaller. The mutation constructor has already
     * rejected null.
     */
    private final String id;

    /**
     * Sent as a plain String under the name "session".
     */
    private final String session;

    /**
     * Final and set only to false in the constructor, so every request from this class carries
     * isWeb false.
     */
    private final boolean isWeb;

    /**
     * Package-private, so the mutation's constructor is the way callers obtain one. The three map
     * entries are added in the same order the marshaller writes its fields.
     */
    Variables(String id, String session) {
      this.id = id;
      this.session = session;
      // There is no parameter for isWeb; the value is fixed here.
      this.isWeb = false;
      // Keys match the variable names declared in QUERY_DOCUMENT ($id, $session, $isWeb). A key
      // that differs would not bind to the declared variable.
      valueMap.put("id", id);
      valueMap.put("session", session);
      // Boolean.FALSE mirrors the isWeb field, which is also false, so the map and the marshaller
      // report the same value.
      valueMap.put("isWeb", Boolean.FALSE);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, not a copy, so callers cannot add or remove variables through
      // it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // A new marshaller on each call. It writes the final fields, not valueMap, so the two forms
      // stay consistent only because the constructor fills both from the same arguments.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // id goes out as the ID custom scalar, so the ScalarTypeAdapters given to
          // composeRequestBody decide how it is encoded.
          writer.writeCustom("id", CustomType.ID, id);
          writer.writeString("session", session);
          // Always writes false, which makes the @include(if: $isWeb) selection in QUERY_DOCUMENT
          // inactive for every request.
          writer.writeBoolean("isWeb", isWeb);
        }
      };
    }
  }
}
