/*
 * Sends one GraphQL mutation that acts on a content feed bonus item by ID, and turns the server's
 * reply into immutable Java values using the Apollo GraphQL runtime. A caller builds the operation
 * from an ID, which becomes a Variables object holding that ID and a web flag fixed at false.
 * composeRequestBody then serializes the minified document together with those variables. On the
 * way back, parse hands the JSON to SimpleOperationResponseParser, which takes responseFieldMapper
 * and walks Data.Mapper, then ActOnContentFeedItemBonus.Mapper, then Fragments.Mapper, which
 * passes the section payload to ContentFeedSectionDetails.Mapper. The result classes cache their
 * hash code and string form after first use, and Data cannot be marshalled back into a response.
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
 * Implements Apollo's Mutation contract with Data as both the raw and the wrapped result type, so
 * wrapData has nothing to convert. An instance's only state is the final variables field, fixed in
 * the constructor. One instance can therefore be composed into a request body or used to parse
 * replies any number of times, and it gives the same output each time.
 */
public final class ActOnContentFeedItemBonusMutation implements Mutation<ActOnContentFeedItemBonusMutation.Data, ActOnContentFeedItemBonusMutation.Data, Operation.Variables> {
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation ActOnContentFeedItemBonus($id: ID!, $isWeb: Boolean!) {\n"
          + "  actOnContentFeedItemBonus(id: $id) {\n"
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
   * One shared anonymous OperationName for every instance. Apollo reads it through name() when it
   * builds the request body, next to the query text and variables.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Must match the operation name written after the mutation keyword in QUERY_DOCUMENT. When
      // renaming, keep the two strings identical so the name sent with the body still picks out
      // the operation in the document.
      return "ActOnContentFeedItemBonus";
    }
  };

  /**
   * The only per-instance state. It is set once in the constructor and handed out unchanged by
   * variables(), so every request body composed from this instance carries the same ID and web
   * flag.
   */
  private final ActOnContentFeedItemBonusMutation.Variables variables;

  /**
   * The only public constructor. The ID is the only value the caller supplies; isWeb is decided
   * inside Variables and cannot be passed in.
   */
  public ActOnContentFeedItemBonusMutation(String id) {
    // Rejects a null ID at construction time, so the failure surfaces where the caller made the
    // mistake. Without this check, the failure would surface later, when the marshaller wrote a
    // missing value for the non-null $id: ID! variable.
    if (id == null) {
      throw new NullPointerException("id == null");
    }
    // Variables copies the ID into both its field and its ordered map, so valueMap and the
    // marshaller report the same value given here.
    variables = new ActOnContentFeedItemBonusMutation.Variables(id);
  }

  /**
   * Returns a constant identifier that does not depend on the variables, so every instance reports
   * the same string. Apollo can send it in place of the full document when composeRequestBody is
   * asked for automatic persisted queries.
   */
  @Override
  public String operationId() {
    return "24fdf2e840aca65a4dddf82e23ac265055bf0768ccddbcf140943210c4301de7";
  }

  /**
   * Returns the static minified text built at class load, so no per-call minification happens and
   * all instances share one String.
   */
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The main parsing entry point; each of the other parse overloads ends up here.
   * SimpleOperationResponseParser reads the JSON body and calls back into this operation for
   * responseFieldMapper. It returns an Apollo Response that wraps the mapped Data together with
   * any GraphQL errors the reply carried.
   */
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Passing this lets the parser reach responseFieldMapper and wrapData, so the mapper chain
    // described in the overview is the only place the reply's shape is interpreted.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Accepts the whole body already in memory as an okio ByteString.
   */
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the bytes into a fresh local okio Buffer, which is itself a BufferedSource, so
    // in-memory bytes take exactly the same parsing path as a streamed body. The buffer is not
    // kept after the call.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Shortcut for callers that register no custom scalar adapters: it forwards
   * ScalarTypeAdapters.DEFAULT to the two-argument stream version.
   */
  public Response parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Byte-string shortcut with default adapters. It goes through the ByteString overload above,
   * then the stream overload, so all four parse methods share one implementation.
   */
  public Response parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Composes the HTTP body with the caller's scalar adapters. These adapters matter for the ID
   * custom scalar the marshaller writes.
   */
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The arguments are autoPersistQueries false and withQueryDocument true, so the body always
    // carries the full query text beside the variables and never depends on the server already
    // knowing operationId.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same body as the overload above, but with ScalarTypeAdapters.DEFAULT, for callers with no
   * custom scalar setup.
   */
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }


  /**
   * The overload the Operation interface requires, which lets the caller choose both flags. For
   * example, autoPersistQueries true with withQueryDocument false gives a body that depends on
   * operationId instead of the text. The two convenience overloads above always pick false and
   * true.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Returns the Variables instance typed as the base Operation.Variables. Apollo reads valueMap
   * and marshaller from it when it composes the request body.
   */
  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Called by the parser for each parse. Each call builds a new Data.Mapper, and each mapper
   * creates its child mapper in a field initializer. So every parse builds a fresh chain down to
   * ContentFeedSectionDetails.Mapper, and no mapper state is shared between parses.
   */
  @Override
  public ResponseFieldMapper<ActOnContentFeedItemBonusMutation.Data> responseFieldMapper() {
    return new ActOnContentFeedItemBonusMutation.Data.Mapper();
  }

  /**
   * Returns the shared static name object rather than creating one per call.
   */
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Data is already the wrapped type declared by Mutation<Data, Data, ...>, so the parsed value is
   * handed back as it is; the cast changes nothing at run time.
   */
  @Override
  public ActOnContentFeedItemBonusMutation.Data wrapData(ActOnContentFeedItemBonusMutation.Data data) {
    return (Data) data;
  }

  /**
   * Typed value for the actOnContentFeedItemBonus field of the reply. It holds the concrete
   * GraphQL type name and the contentFeedSectionDetails fragment, both read from the same JSON
   * object. Apart from the lazily filled toString and hashCode caches, an instance does not change
   * after construction.
   */
  public static final class ActOnContentFeedItemBonus {
    /**
     * Field descriptors used by the Mapper. Mapper reads __typename through the entry at index 0,
     * declared as a non-optional string with no arguments and no skip or include conditions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * GraphQL type name of the returned object. It is never null after construction, and it is the
     * first input to both equals and hashCode.
     */
    final String __typename;

    /**
     * Holds the parsed section fragment. The Mapper fills it by passing the same reader it used
     * for __typename, so it describes the same JSON object.
     */
    private final ActOnContentFeedItemBonusMutation.ActOnContentFeedItemBonus.Fragments fragments;

    /**
     * Cached result of toString, filled on the first call. It is transient so Java serialization
     * leaves it out, and volatile so a value written by one thread is seen by others.
     */
    private transient volatile String $toString;

    /**
     * Cached hash code. It means something only once $hashCodeMemoized is true, because 0 is also
     * a valid hash and cannot mark the empty state.
     */
    private transient volatile int $hashCode;

    /**
     * Set after $hashCode is written. Because both fields are volatile, a thread that reads true
     * also sees the stored hash. Two threads racing on the first call just compute the same value
     * twice.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Public so tests or callers can build values directly. The Mapper is the normal path.
     */
    public ActOnContentFeedItemBonus(String __typename,
        ActOnContentFeedItemBonusMutation.ActOnContentFeedItemBonus.Fragments fragments) {
      // A null type name makes construction throw NullPointerException. So a null read for
      // __typename fails mapping at once rather than leaving a value whose equals and hashCode
      // would throw later.
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }

    /**
     * Structural equality: two values built by separate parses of the same reply compare equal if
     * the type names match and the fragment holders are equal.
     */
    @Override
    public boolean equals(Object obj) {
      // Identity shortcut, so comparing a value with itself skips the field comparisons.
      if (obj == this) {
        return true;
      }
      // instanceof is false for null and for any other class. The class is final, so no subclass
      // can make the comparison asymmetric.
      if (obj instanceof ActOnContentFeedItemBonusMutation.ActOnContentFeedItemBonus) {
        ActOnContentFeedItemBonusMutation.ActOnContentFeedItemBonus that = (ActOnContentFeedItemBonusMutation.ActOnContentFeedItemBonus) obj;
        // Compares the type name first, then delegates to Fragments.equals, which in turn compares
        // the ContentFeedSectionDetails values.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Mixes the fields in the same order as equals, so equal objects get equal hashes. Worked
     * example: h starts at 1 and becomes 1000003 after the first multiply. If __typename hashed to
     * 65, h ^= 65 gives 999938. The next multiply overflows int and wraps to -786380154, and then
     * the fragment hash is XORed in.
     */
    @Override
    public int hashCode() {
      // Computed only on the first call; later calls return the cached value without touching the
      // fields again.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        // The hash is stored before the flag is raised. In the other order, another thread could
        // see the flag and read the still-unset 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Built once and then returned from the cache. The fields are final, so the cached text never
     * goes stale. The fragment part comes from Fragments.toString, which is cached in the same
     * way.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        // Plain concatenation, so the output nests the fragment holder's own string. For a large
        // section this can make the text long.
        $toString = "ActOnContentFeedItemBonus{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Turns one JSON object into an ActOnContentFeedItemBonus. Its only state is its child mapper,
     * so one instance can map many objects in turn.
     */
    public static final class Mapper implements ResponseFieldMapper<ActOnContentFeedItemBonusMutation.ActOnContentFeedItemBonus> {
      /**
       * Created once per Mapper and reused for each call to map, rather than allocated per object.
       */
      final ActOnContentFeedItemBonusMutation.ActOnContentFeedItemBonus.Fragments.Mapper fragmentsFieldMapper = new ActOnContentFeedItemBonusMutation.ActOnContentFeedItemBonus.Fragments.Mapper();

      /**
       * Mapping happens in two steps on one reader: the type name, then the fragment.
       */
      @Override
      public ActOnContentFeedItemBonusMutation.ActOnContentFeedItemBonus map(ResponseReader reader) {
        // Reads __typename through the descriptor at index 0 of the enclosing class's
        // $responseFields.
        final String __typename = reader.readString($responseFields[0]);
        // Passes the same reader, not a child reader, so the fragment's fields come from the same
        // JSON object as __typename. The fragment mapper decides which of that object's keys it
        // reads.
        final ActOnContentFeedItemBonusMutation.ActOnContentFeedItemBonus.Fragments fragments = fragmentsFieldMapper.map(reader);
        // If the reader produced a null type name, the constructor throws here and the whole parse
        // fails at this field.
        return new ActOnContentFeedItemBonus(__typename, fragments);
      }
    }

    /**
     * Groups the named fragments spread into the field. There is exactly one,
     * contentFeedSectionDetails, and it is required.
     */
    public static final class Fragments {
      /**
       * The parsed fragment. The constructor null-checks it, so equals, hashCode and toString can
       * call it directly.
       */
      final ContentFeedSectionDetails contentFeedSectionDetails;

      /**
       * Same caching scheme as the enclosing class: lazily built text, hash and flag, all
       * transient and volatile. The next two fields complete the set.
       */
      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Built by Fragments.Mapper after the fragment mapper returns.
       */
      public Fragments(ContentFeedSectionDetails contentFeedSectionDetails) {
        // A null fragment is rejected with NullPointerException. So a reply for which no section
        // data could be built fails mapping instead of producing an empty holder.
        if (contentFeedSectionDetails == null) {
          throw new NullPointerException("contentFeedSectionDetails == null");
        }
        this.contentFeedSectionDetails = contentFeedSectionDetails;
      }

      /**
       * Equality depends only on the fragment value and is delegated to
       * ContentFeedSectionDetails.equals.
       */
      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        // instanceof also covers null, which falls through to false.
        if (obj instanceof ActOnContentFeedItemBonusMutation.ActOnContentFeedItemBonus.Fragments) {
          ActOnContentFeedItemBonusMutation.ActOnContentFeedItemBonus.Fragments that = (ActOnContentFeedItemBonusMutation.ActOnContentFeedItemBonus.Fragments) obj;
          return this.contentFeedSectionDetails.equals(that.contentFeedSectionDetails);
        }
        return false;
      }

      /**
       * Same memoized scheme as the outer class, but with one field.
       */
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Worked example: h has become 1000003 after the multiply, and a fragment hash of 65
          // XORs it down to 999938. There is no second multiply because only one field is mixed
          // in.
          h ^= this.contentFeedSectionDetails.hashCode();
          // Stored before the flag is set, for the same visibility reason as in the enclosing
          // class.
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Cached text that nests the fragment's own toString output.
       */
      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "contentFeedSectionDetails=" + contentFeedSectionDetails
            + "}";
        }
        return $toString;
      }

      /**
       * Reads the fragment from the current JSON object rather than from a child field. This is
       * why the enclosing Mapper hands over its own reader.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * One fragment descriptor keyed on __typename, with an empty condition list, so no type
         * condition is attached to the read at this level.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Generated mapper for the section fragment. It is created once per Fragments.Mapper and
         * reused on each call.
         */
        final ContentFeedSectionDetails.Mapper contentFeedSectionDetailsFieldMapper = new ContentFeedSectionDetails.Mapper();

        /**
         * Builds the holder from the reader the enclosing Mapper passed in.
         */
        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment hands a reader to the anonymous ObjectReader and returns whatever it
          // builds. The anonymous class only forwards to the fragment mapper.
          final ContentFeedSectionDetails contentFeedSectionDetails = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ContentFeedSectionDetails>() {
            @Override
            public ContentFeedSectionDetails read(ResponseReader reader) {
              // All the field-level parsing of the section, its layout and its items happens
              // inside ContentFeedSectionDetails.Mapper.
              return contentFeedSectionDetailsFieldMapper.map(reader);
            }
          });
          // If the fragment came back null, the constructor throws here.
          return new Fragments(contentFeedSectionDetails);
        }
      }
    }
  }

  /**
   * Root of the decoded reply. It holds the single top-level mutation field, which may be null.
   */
  public static final class Data implements Operation.Data {
    /**
     * Any caller that asks for a response marshaller gets UnsupportedOperationException. So a Data
     * value goes one way only, from parsed JSON into Java, and is never written back as a
     * response.
     */
    public ResponseFieldMarshaller marshaller() {
      // The clients keep no normalized cache, the only reader of response marshallers.
      throw new UnsupportedOperationException("responses are not written back");
    }

    /**
     * Describes the top-level field. Its response name and field name are both
     * actOnContentFeedItemBonus. Its argument map binds the id argument to the $id variable
     * through the kind and variableName entries. The true flag marks the field optional, which
     * allows a null result.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("actOnContentFeedItemBonus", "actOnContentFeedItemBonus", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null when the reply holds no object for the field. equals, hashCode and toString each
     * handle that case explicitly.
     */
    final ActOnContentFeedItemBonusMutation.ActOnContentFeedItemBonus actOnContentFeedItemBonus;

    /**
     * Lazily built caches, as in the nested types.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * No null check here, unlike the nested types, because the field is declared optional in
     * $responseFields.
     */
    public Data(ActOnContentFeedItemBonusMutation.ActOnContentFeedItemBonus actOnContentFeedItemBonus) {
      this.actOnContentFeedItemBonus = actOnContentFeedItemBonus;
    }

    /**
     * Null-safe equality on the single field.
     */
    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof ActOnContentFeedItemBonusMutation.Data) {
        ActOnContentFeedItemBonusMutation.Data that = (ActOnContentFeedItemBonusMutation.Data) obj;
        // Two Data values whose fields are both null are equal, and a null field never equals a
        // non-null one. Otherwise the comparison is delegated to ActOnContentFeedItemBonus.equals.
        return (this.actOnContentFeedItemBonus == null) ? (that.actOnContentFeedItemBonus == null) : this.actOnContentFeedItemBonus.equals(that.actOnContentFeedItemBonus);
      }
      return false;
    }

    /**
     * Memoized like the nested types, with null handled.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null field adds 0, so a Data with a null result always hashes to 1000003: h starts at
        // 1, is multiplied by 1000003, and is XORed with 0.
        h ^= (actOnContentFeedItemBonus == null) ? 0 : actOnContentFeedItemBonus.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Cached text for logging and debugging.
     */
    @Override
    public String toString() {
      // Concatenation prints a null field as actOnContentFeedItemBonus=null instead of throwing.
      if ($toString == null) {
        $toString = "Data{"
          + "actOnContentFeedItemBonus=" + actOnContentFeedItemBonus
          + "}";
      }
      return $toString;
    }

    /**
     * The mapper that responseFieldMapper returns. The parser calls map once with a reader over
     * the reply's data object.
     */
    public static final class Mapper implements ResponseFieldMapper<ActOnContentFeedItemBonusMutation.Data> {
      /**
       * Child mapper, reused for each map call on this instance.
       */
      final ActOnContentFeedItemBonusMutation.ActOnContentFeedItemBonus.Mapper actOnContentFeedItemBonusFieldMapper = new ActOnContentFeedItemBonusMutation.ActOnContentFeedItemBonus.Mapper();

      @Override
      public ActOnContentFeedItemBonusMutation.Data map(ResponseReader reader) {
        // readObject looks up the nested JSON object for the descriptor at index 0 and passes a
        // reader for it to the anonymous ObjectReader, which forwards to the nested mapper.
        final ActOnContentFeedItemBonusMutation.ActOnContentFeedItemBonus actOnContentFeedItemBonus = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ActOnContentFeedItemBonusMutation.ActOnContentFeedItemBonus>() {
          @Override
          public ActOnContentFeedItemBonusMutation.ActOnContentFeedItemBonus read(ResponseReader reader) {
            return actOnContentFeedItemBonusFieldMapper.map(reader);
          }
        });
        // Whatever readObject returns, including null, goes straight into Data, whose constructor
        // has no null check.
        return new ActOnContentFeedItemBonusMutation.Data(actOnContentFeedItemBonus);
      }
    }
  }

  /**
   * Holds the values bound to $id and $isWeb. Both valueMap and the marshaller expose these same
   * two entries, in the order the document declares them.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Request ID. The mutation's public constructor rejects null before creating this object.
     */
    private final String id;

    private final boolean isWeb;

    /**
     * Insertion-ordered so valueMap lists id before isWeb. It is transient, so Java serialization
     * leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private; callers reach it through the mutation's public constructor.
     */
    Variables(String id) {
      this.id = id;
      this.isWeb = false;
      // The map is filled from the values just assigned to the fields, so it cannot disagree with
      // what the marshaller writes from those fields.
      this.valueMap.put("id", id);
      // The boolean is autoboxed to a Boolean object when it goes into the map.
      this.valueMap.put("isWeb", isWeb);
    }

    /**
     * The map form of the variables, used alongside the marshaller.
     */
    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the stored map, so callers cannot add or replace variables. A
      // new view is made on each call, but all views share the same storage.
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Builds a new marshaller on each call. It captures the final fields rather than reading the
     * map, so both forms always write the same values.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes id through the ID custom type, so the scalar adapters passed to
          // composeRequestBody decide how the string is encoded in the body.
          writer.writeCustom("id", CustomType.ID, id);
          // Written as a plain JSON boolean, which is always false for this class.
          writer.writeBoolean("isWeb", isWeb);
        }
      };
    }
  }
}
