/*
 * Defines one GraphQL query operation for the Apollo runtime: it holds the minified query text, a
 * fixed operation id and name, and the Variables built by the constructor. composeRequestBody
 * writes the request, reading the inputs through Variables.marshaller, and every parse overload
 * ends in SimpleOperationResponseParser, which uses a fresh Data.Mapper. That mapper reads
 * offersLocked and the contentFeedScreen object. ContentFeedScreen.Mapper then reads __typename
 * and, from the same reader, the Fragments, whose mapper hands the fragment body to
 * ContentFeedScreenDetails.Mapper through the two small ObjectReader classes. The value objects
 * built this way have final fields and cache their toString and hashCode.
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

import dosh.schema.model.authed.fragment.ContentFeedScreenDetails;
import dosh.schema.model.authed.type.ContentFeedContextInput;
import dosh.schema.model.authed.type.ContentFeedScreenIdType;
import dosh.schema.model.authed.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * An instance is bound to the variables passed to its constructor and cannot be retargeted, so
 * asking for another screen id, id type, session or context means building a new instance. The
 * document, operation id and operation name are static and shared by all instances.
 */
public final class GetContentFeedScreenQuery implements Query<GetContentFeedScreenQuery.Data, GetContentFeedScreenQuery.Data, GetContentFeedScreenQuery.Variables> {
  /**
   * Returned unchanged by operationId(). Nothing in this class computes it from QUERY_DOCUMENT, so
   * editing the document text leaves this constant as it is. The request composer reads it when
   * automatic persisted queries are requested.
   */
  public static final String OPERATION_ID = "5958e442b632e692ffaa747ef78583565ffd75f7e36bec6d4788038a23ba8fa5";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetContentFeedScreen($id: ID!, $idType: ContentFeedScreenIdType!, $session: String, $context: ContentFeedContextInput!, $isWeb: Boolean!) {\n"
        + "  offersLocked\n"
        + "  contentFeedScreen(id: $id, idType: $idType, session: $session, context: $context) {\n"
        + "    __typename\n"
        + "    ...contentFeedScreenDetails\n"
        + "  }\n"
        + "}\n"
        + "fragment contentFeedScreenDetails on ContentFeedScreen {\n"
        + "  __typename\n"
        + "  header {\n"
        + "    __typename\n"
        + "    title\n"
        + "    ... on ContentFeedScreenHeaderBasic {\n"
        + "      title\n"
        + "    }\n"
        + "    ... on ContentFeedScreenHeaderBanner {\n"
        + "      image {\n"
        + "        __typename\n"
        + "        ...imageDetails\n"
        + "      }\n"
        + "      title\n"
        + "      detail\n"
        + "    }\n"
        + "    ... on ContentFeedScreenHeaderLogo {\n"
        + "      hero {\n"
        + "        __typename\n"
        + "        ...imageDetails\n"
        + "      }\n"
        + "      logo {\n"
        + "        __typename\n"
        + "        ...imageDetails\n"
        + "      }\n"
        + "      title\n"
        + "      subtitle\n"
        + "      favoritedBrand {\n"
        + "        __typename\n"
        + "        brandId\n"
        + "        brandName\n"
        + "        favorited\n"
        + "      }\n"
        + "      button {\n"
        + "        __typename\n"
        + "        ...urlActionButtonDetails\n"
        + "      }\n"
        + "      offerShareDetails {\n"
        + "        __typename\n"
        + "        ... contentFeedItemOfferShare\n"
        + "      }\n"
        + "      separator {\n"
        + "        __typename\n"
        + "        ... separatorItemDetails\n"
        + "      }\n"
        + "    }\n"
        + "    ... on ContentFeedScreenHeaderTitleView {\n"
        + "      rightItem {\n"
        + "        __typename\n"
        + "        ... on NavBarItemIcon {\n"
        + "          accessibilityTitle\n"
        + "          action {\n"
        + "            __typename\n"
        + "            ...urlActionDetails\n"
        + "          }\n"
        + "          badge\n"
        + "          icon {\n"
        + "            __typename\n"
        + "            ...base64ImageDetails\n"
        + "          }\n"
        + "        }\n"
        + "        ... on NavBarItemText {\n"
        + "          action {\n"
        + "            __typename\n"
        + "            ...urlActionDetails\n"
        + "          }\n"
        + "          badge\n"
        + "          title\n"
        + "        }\n"
        + "      }\n"
        + "      title\n"
        + "      titleView {\n"
        + "        __typename\n"
        + "        ... on NavBarTitleViewTitle {\n"
        + "          useProgramNameForTitle\n"
        + "          dynamicTitle\n"
        + "        }\n"
        + "        ... on NavBarTitleViewSubtitle {\n"
        + "          title\n"
        + "          useProgramNameForSubtitle\n"
        + "          dynamicSubtitle\n"
        + "          subtitleRightIcon {\n"
        + "            __typename\n"
        + "            ...base64ImageDetails\n"
        + "          }\n"
        + "          subtitleAction {\n"
        + "            __typename\n"
        + "            ...urlActionDetails\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  feed {\n"
        + "    __typename\n"
        + "    id\n"
        + "    session\n"
        + "    context {\n"
        + "      __typename\n"
        + "      ...contentFeedContextDetails\n"
        + "    }\n"
        + "    inlineHeader {\n"
        + "      __typename\n"
        + "      ... contentFeedInlineHeaderDetails\n"
        + "    }\n"
        + "    sectionsResponse {\n"
        + "      __typename\n"
        + "      ... contentFeedSectionsResponseDetails\n"
        + "    }\n"
        + "    floatingActionCard {\n"
        + "      __typename\n"
        + "      ...actionCardDetails\n"
        + "    }\n"
        + "  }\n"
        + "  analyticScreen\n"
        + "}\n"
        + "fragment contentFeedContextDetails on ContentFeedContext {\n"
        + "  __typename\n"
        + "  searchText\n"
        + "  searchCoordinate {\n"
        + "    __typename\n"
        + "    lat\n"
        + "    lng\n"
        + "  }\n"
        + "  searchLocationName\n"
        + "  segmentId\n"
        + "  showByOptions {\n"
        + "    __typename\n"
        + "    id\n"
        + "    options\n"
        + "  }\n"
        + "  categoryIds\n"
        + "}\n"
        + "fragment contentFeedInlineHeaderDetails on ContentFeedInlineHeader {\n"
        + "  __typename\n"
        + "  sticky {\n"
        + "    __typename\n"
        + "    ... on ContentFeedItemSearchBar {\n"
        + "      ... contentFeedItemSearchBarDetails\n"
        + "    }\n"
        + "    ... on ContentFeedInlineHeaderSegmentBar {\n"
        + "      segments {\n"
        + "        __typename\n"
        + "        id\n"
        + "        title\n"
        + "      }\n"
        + "    }\n"
        + "    ... on ContentFeedInlineHeaderFilterBar {\n"
        + "      title\n"
        + "      showByOptions {\n"
        + "        __typename\n"
        + "        id\n"
        + "        title\n"
        + "        type\n"
        + "        options {\n"
        + "          __typename\n"
        + "          ... contentFeedItemFilterBarSelectorOptionDetails\n"
        + "        }\n"
        + "      }\n"
        + "      selectedOptions {\n"
        + "        __typename\n"
        + "        ... contentFeedItemFilterBarSelectorOptionDetails\n"
        + "      }\n"
        + "    }\n"
        + "    ... on ContentFeedInlineDescription {\n"
        + "      nullableTitle: title\n"
        + "      description\n"
        + "      prefix\n"
        + "      togglePillIcons {\n"
        + "        __typename\n"
        + "        ... togglePillIconDetails\n"
        + "      }\n"
        + "    }\n"
        + "    ... on ContentFeedInlineCategoryFilter {\n"
        + "      categories {\n"
        + "        __typename\n"
        + "        ... togglePillIconDetails\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  backgroundColor {\n"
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
        + "fragment analyticPropertyDetails on AnalyticProperty {\n"
        + "  __typename\n"
        + "  key\n"
        + "  value\n"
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
        + "fragment contentFeedItemFilterBarSelectorOptionDetails on ContentFeedItemFilterBarSelectorOption {\n"
        + "  __typename\n"
        + "  id\n"
        + "  selectorId\n"
        + "  title\n"
        + "  isSelected\n"
        + "}\n"
        + "fragment togglePillIconDetails on TogglePillIcon {\n"
        + "  __typename\n"
        + "  icon {\n"
        + "    __typename\n"
        + "    ... base64ImageDetails\n"
        + "  }\n"
        + "  id\n"
        + "  text {\n"
        + "    __typename\n"
        + "    ... accessibilityStringDetails\n"
        + "  }\n"
        + "  background {\n"
        + "    __typename\n"
        + "    ... toggleColorDetails\n"
        + "  }\n"
        + "  tint {\n"
        + "    __typename\n"
        + "    ... toggleColorDetails\n"
        + "  }\n"
        + "  state\n"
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
        + "fragment accessibilityStringDetails on AccessibilityString {\n"
        + "  __typename\n"
        + "  text\n"
        + "  accessibilityLabel\n"
        + "}\n"
        + "fragment toggleColorDetails on ToggleColor {\n"
        + "  __typename\n"
        + "  selected {\n"
        + "    __typename\n"
        + "    ... dynamicColorDetails\n"
        + "  }\n"
        + "  unselected {\n"
        + "    __typename\n"
        + "    ... dynamicColorDetails\n"
        + "  }\n"
        + "  disabled {\n"
        + "    __typename\n"
        + "    ... dynamicColorDetails\n"
        + "  }\n"
        + "}\n"
        + "fragment contentFeedSectionsResponseDetails on ContentFeedSectionsResponse {\n"
        + "  __typename\n"
        + "  ... on ContentFeedSections {\n"
        + "    ... contentFeedSectionsDetails\n"
        + "  }\n"
        + "  ... on ContentFeedSectionsEmpty {\n"
        + "    title\n"
        + "    description\n"
        + "    button {\n"
        + "      __typename\n"
        + "      ... urlActionButtonDetails\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment contentFeedSectionsDetails on ContentFeedSections {\n"
        + "  __typename\n"
        + "  pagination {\n"
        + "    __typename\n"
        + "    ... cursorPaginationDetails\n"
        + "  }\n"
        + "  sections {\n"
        + "    __typename\n"
        + "    ... contentFeedSectionDetails\n"
        + "  }\n"
        + "}\n"
        + "fragment cursorPaginationDetails on CursorPageInfo {\n"
        + "  __typename\n"
        + "  endCursor\n"
        + "  hasNextPage\n"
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
        + "}\n"
        + "fragment actionCardDetails on ActionCard {\n"
        + "  __typename\n"
        + "  title\n"
        + "  titleIconBase64 {\n"
        + "    __typename\n"
        + "    ...base64ImageDetails\n"
        + "  }\n"
        + "  body {\n"
        + "    __typename\n"
        + "    ...formattedTextDetails\n"
        + "  }\n"
        + "  secondaryAction {\n"
        + "    __typename\n"
        + "    ...urlActionButtonDetails\n"
        + "  }\n"
        + "  primaryAction {\n"
        + "    __typename\n"
        + "    ...urlActionButtonDetails\n"
        + "  }\n"
        + "}");

  /**
   * A single anonymous instance, created when the class is loaded and returned by name() for every
   * query object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // A GraphQL server looks up operationName among the operations in the document it receives,
      // so this must stay equal to the name after the query keyword in QUERY_DOCUMENT.
      return "GetContentFeedScreen";
    }
  };

  /**
   * Set once in the constructor and never replaced; variables() returns this same object, and the
   * composer reaches the request values through its marshaller.
   */
  private final GetContentFeedScreenQuery.Variables variables;

  /**
   * Takes four inputs; isWeb is not among them, and Variables sets it on its own. The body checks
   * only id and idType, but session must also be non-null because Variables reads session.defined
   * at once, and context must be non-null for marshal to call context.marshaller(). Pass
   * Input.absent() to leave session out of the request, or an Input defined with null to send an
   * explicit null.
   */
  public GetContentFeedScreenQuery(@NotNull String id, @NotNull ContentFeedScreenIdType idType, @NotNull Input<String> session, @NotNull ContentFeedContextInput context) {
    // Fails fast with a NullPointerException that names the argument, so a missing id shows up at
    // construction rather than while the request body is written.
    if (id == null) {
      throw new NullPointerException("id == null");
    }
    // idType is dereferenced later by rawValue() inside marshal; checking it here moves that
    // failure to the caller's own call.
    if (idType == null) {
      throw new NullPointerException("idType == null");
    }
    // Variables has a package-level constructor, so code outside this package gets a Variables
    // object only through a query.
    variables = new GetContentFeedScreenQuery.Variables(id, idType, session, context);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * The composer embeds this text only when withQueryDocument is true; both shortcut
   * composeRequestBody forms always ask for it.
   */
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Every other parse overload ends here. SimpleOperationResponseParser reads the JSON body from
   * source and builds Data with the mapper from responseFieldMapper(), returning the library's
   * Response, from which a caller takes data and errors. Read and parse failures come out as
   * IOException.
   */
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into a new okio Buffer, which is a BufferedSource, so the overload above can
   * read them; the ByteString itself is immutable and can be parsed again.
   */
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so custom scalar adapters that a client configured elsewhere
   * are not applied here; pass them to the two-argument form when the response holds custom
   * scalars that need them.
   */
  public Response parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Goes from ByteString to Buffer to source, again with the default adapters.
   */
  public Response parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Always includes the full document text and never requests persisted-query handling; the caller
   * chooses only the scalar adapters, which shape custom scalars such as the ID-typed id variable.
   */
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same body as the form above, built with the default adapters.
   */
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }


  /**
   * Takes both flags from the caller. With autoPersistQueries true the composer attaches
   * OPERATION_ID for persisted-query lookup, and with withQueryDocument false it leaves the
   * document text out, which a server can answer only if it already stored the operation under
   * that id. The two shortcuts above fix these flags at false and true.
   */
  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Returns its argument, because both the raw and the wrapped data types of this query are Data,
   * so no conversion is needed between parsing and the caller.
   */
  @Override
  public GetContentFeedScreenQuery.Data wrapData(GetContentFeedScreenQuery.Data data) {
    return data;
  }

  /**
   * Returns the constructor's Variables object itself, so every request composed from this query
   * sends the same values.
   */
  @Override
  public GetContentFeedScreenQuery.Variables variables() {
    return variables;
  }

  /**
   * Builds a new Data.Mapper on each call, and through field initializers a new chain of nested
   * mappers, so one parse never shares mapper objects with another.
   */
  @Override
  public ResponseFieldMapper<GetContentFeedScreenQuery.Data> responseFieldMapper() {
    return new GetContentFeedScreenQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the operation's inputs in two forms that the constructor keeps in step: typed fields,
   * which marshaller() writes into the request JSON, and valueMap, an insertion-ordered map
   * exposed read-only. Both apply the same rule to session, which appears only when its Input is
   * defined.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Required screen id, written through the ID custom-scalar path in marshal.
     */
    private final @NotNull String id;

    private final @NotNull ContentFeedScreenIdType idType;

    /**
     * Input tells three states apart: absent, which omits the key; defined with null, which sends
     * an explicit null; and defined with a value.
     */
    private final Input<String> session;

    /**
     * Input object for the context argument; it writes its own fields through its marshaller.
     */
    private final @NotNull ContentFeedContextInput context;

    private final boolean isWeb;

    /**
     * Insertion-ordered, so valueMap() lists id, idType, session when it is defined, context and
     * isWeb in that order; transient keeps the map out of Java serialization of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Makes no null checks of its own: the query constructor checks id and idType first, and
     * session is dereferenced right below, so a null session throws here.
     */
    Variables(@NotNull String id, @NotNull ContentFeedScreenIdType idType, @NotNull Input<String> session,
        @NotNull ContentFeedContextInput context) {
      this.id = id;
      this.idType = idType;
      this.session = session;
      this.context = context;
      this.isWeb = false;
      this.valueMap.put("id", id);
      this.valueMap.put("idType", idType);
      // When session is absent no key is added, so a server sees the variable as not provided
      // rather than as null.
      if (session.defined) {
        this.valueMap.put("session", session.value);
      }
      this.valueMap.put("context", context);
      // Autoboxed, so the map holds Boolean.FALSE.
      this.valueMap.put("isWeb", isWeb);
    }

    /**
     * Returns a read-only view over the live map rather than a copy; callers cannot add or remove
     * keys through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Each call returns a fresh marshaller that closes over this object's final fields; the
     * composer calls marshal while it writes the variables section of the request body. The writes
     * below follow the order in which the variables are declared.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written through the ID custom-scalar adapter from the ScalarTypeAdapters given to the
          // composer, and that adapter decides the JSON form of the value.
          writer.writeCustom("id", CustomType.ID, id);
          // The enum goes out as its schema string from rawValue(), not as its Java constant name.
          writer.writeString("idType", idType.rawValue());
          // Same rule as in the constructor: no session key when the Input is absent, and an
          // explicit null when it is defined with a null value.
          if (session.defined) {
            writer.writeString("session", session.value);
          }
          // The nested input object writes its own fields through the marshaller it returns; a
          // null context throws here, during request composition.
          writer.writeObject("context", context.marshaller());
          // Always false, as set in the constructor.
          writer.writeBoolean("isWeb", isWeb);
        }
      };
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static final class Data implements Operation.Data {
    public ResponseFieldMarshaller marshaller() {
      // The clients keep no normalized cache, the only reader of response marshallers.
      throw new UnsupportedOperationException("responses are not written back");
    }

    /**
     * The indexes matter: Data.Mapper reads index 0 as offersLocked and index 1 as
     * contentFeedScreen, so reordering this array changes which field each read gets. Both fields
     * pass true as the optional flag, which matches the constructor accepting nulls. Each
     * contentFeedScreen argument is a map whose kind is Variable and whose variableName must match
     * a key that Variables writes (id, idType, session, context); renaming a variable in one place
     * but not the other breaks that link.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("offersLocked", "offersLocked", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("contentFeedScreen", "contentFeedScreen", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(4)
        .put("id", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
          .build())
        .put("idType", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(2)
          .put("kind", "Variable")
          .put("variableName", "idType")
          .build())
        .put("session", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(2)
          .put("kind", "Variable")
          .put("variableName", "session")
          .build())
        .put("context", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(2)
          .put("kind", "Variable")
          .put("variableName", "context")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response value is null; the field is optional in $responseFields.
     */
    final Boolean offersLocked;

    /**
     * Null when the server returned null for the screen; otherwise it is the parsed object
     * carrying the fragment data.
     */
    final ContentFeedScreen contentFeedScreen;

    /**
     * These caches are filled lazily and without a lock. Each is volatile, so a value written by
     * one thread is seen by others; two threads may compute a value at the same time, but from
     * final fields they get the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * hashCode writes $hashCode before it sets this flag, so a thread that reads true here also
     * sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Accepts null for both arguments, matching the optional fields; Data.Mapper is the caller
     * shown here.
     */
    public Data(@Nullable Boolean offersLocked, @Nullable ContentFeedScreen contentFeedScreen) {
      this.offersLocked = offersLocked;
      this.contentFeedScreen = contentFeedScreen;
    }

    /**
     * A boxed Boolean that may be null, so unboxing it without a check throws a
     * NullPointerException whenever the server sent null.
     */
    public Boolean offersLocked() {
      return this.offersLocked;
    }

    /**
     * Start of the path to the fragment data,
     * contentFeedScreen().fragments().contentFeedScreenDetails(), which needs a null check at this
     * step.
     */
    @Nullable
    public ContentFeedScreen contentFeedScreen() {
      return this.contentFeedScreen;
    }

    @Override
    public String toString() {
      // Built on the first call and cached; the nested part comes from the screen object's own
      // cached toString.
      if ($toString == null) {
        $toString = "Data{"
          + "offersLocked=" + offersLocked + ", "
          + "contentFeedScreen=" + contentFeedScreen
          + "}";
      }
      return $toString;
    }

    /**
     * Compares both fields null-safely; a null o or an object of another type fails the instanceof
     * test and returns false.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.offersLocked == null) ? (that.offersLocked == null) : this.offersLocked.equals(that.offersLocked))
         && ((this.contentFeedScreen == null) ? (that.contentFeedScreen == null) : this.contentFeedScreen.equals(that.contentFeedScreen));
      }
      return false;
    }

    /**
     * Starts h at 1, then for each field multiplies h by 1000003 and XORs in the field's hash,
     * using 0 for null; the same scheme is used by the other value classes here. Example:
     * offersLocked TRUE (hash 1231) and contentFeedScreen null give 1000003 ^ 1231 = 1001100, then
     * 1001100 * 1000003 wraps in int arithmetic to 375623332, and XOR with 0 leaves 375623332.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (offersLocked == null) ? 0 : offersLocked.hashCode();
        h *= 1000003;
        h ^= (contentFeedScreen == null) ? 0 : contentFeedScreen.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Maps the top-level response object to Data; responseFieldMapper() creates a new one on each
     * call.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Package-level so that GetContentFeedScreenQuery$Data$Mapper$1, a separate class in this
       * package, can reach it through this$0; one instance serves every contentFeedScreen read
       * that this mapper makes.
       */
      final GetContentFeedScreenQuery.ContentFeedScreen.Mapper contentFeedScreenFieldMapper = new GetContentFeedScreenQuery.ContentFeedScreen.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Index 0 of $responseFields is offersLocked; a null response value gives null.
        final Boolean offersLocked = reader.readBoolean($responseFields[0]);
        // readObject steps into the contentFeedScreen object and hands the
        // GetContentFeedScreenQuery$Data$Mapper$1 callback a reader scoped to it; for a null value
        // the reader returns null and Data is built without a screen.
        final ContentFeedScreen contentFeedScreen = reader.readObject($responseFields[1], new GetContentFeedScreenQuery$Data$Mapper$1(this));
        return new Data(offersLocked, contentFeedScreen);
      }
    }
  }

  /**
   * The feed screen content based on ID and content context
   */
  public static final class ContentFeedScreen {
    /**
     * The mapper reads only index 0, the __typename of the screen object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Required concrete type name from the response; the constructor rejects null.
     */
    final @NotNull String __typename;

    /**
     * Fragment data read from the same response object; equals, hashCode and toString use it
     * without a null check.
     */
    private final GetContentFeedScreenQuery.ContentFeedScreen.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks only __typename; a null fragments argument is accepted but makes equals and hashCode
     * throw later. The mapper always passes a Fragments object, because Fragments.Mapper either
     * builds one or throws.
     */
    public ContentFeedScreen(@NotNull String __typename, @NotNull GetContentFeedScreenQuery.ContentFeedScreen.Fragments fragments) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public GetContentFeedScreenQuery.ContentFeedScreen.Fragments fragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      // Cached in the same way as the Data string, with the Fragments string embedded, which is
      // itself cached.
      if ($toString == null) {
        $toString = "ContentFeedScreen{"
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
      if (o instanceof ContentFeedScreen) {
        ContentFeedScreen that = (ContentFeedScreen) o;
        // Dereferences both fields without null checks, relying on the constructor and the mapper
        // to supply them.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data.hashCode, but with no null branches. Two screens with an equal
      // typename and equal fragments therefore always hash alike, as equals requires.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds a ContentFeedScreen from a reader already scoped to the screen object.
     */
    public static final class Mapper implements ResponseFieldMapper<ContentFeedScreen> {
      /**
       * Package-level for the same reason as the field in Data.Mapper; one Fragments mapper serves
       * every screen this mapper reads.
       */
      final GetContentFeedScreenQuery.ContentFeedScreen.Fragments.Mapper fragmentsFieldMapper = new GetContentFeedScreenQuery.ContentFeedScreen.Fragments.Mapper();

      @Override
      public ContentFeedScreen map(ResponseReader reader) {
        // A null typename from the reader reaches the constructor and throws there.
        final String __typename = reader.readString($responseFields[0]);
        // Passes the same reader rather than a nested one, because the fragment's fields sit on
        // this same screen object next to __typename.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ContentFeedScreen(__typename, fragments);
      }
    }

    /**
     * Holds the named fragments spread on the screen selection; the document spreads only
     * contentFeedScreenDetails there, so there is a single field.
     */
    public static final class Fragments {
      /**
       * Never null once constructed, because of the constructor check.
       */
      final ContentFeedScreenDetails contentFeedScreenDetails;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Rejects null, so a missing fragment result fails here with a message naming the field.
       */
      public Fragments(@NotNull ContentFeedScreenDetails contentFeedScreenDetails) {
        if (contentFeedScreenDetails == null) {
          throw new NullPointerException("contentFeedScreenDetails == null");
        }
        this.contentFeedScreenDetails = contentFeedScreenDetails;
      }

      public ContentFeedScreenDetails contentFeedScreenDetails() {
        return this.contentFeedScreenDetails;
      }

      @Override
      public String toString() {
        // Cached on the first call and built from the details object's own toString.
        if ($toString == null) {
          $toString = "Fragments{"
            + "contentFeedScreenDetails=" + contentFeedScreenDetails
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Equality rests entirely on the details object's equals.
          return this.contentFeedScreenDetails.equals(that.contentFeedScreenDetails);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With one field the result is 1000003 XOR the details hash; for example, a details hash
        // of 0 gives 1000003 and a details hash of 1 gives 1000002.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= contentFeedScreenDetails.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the one fragment through readFragment, which calls the
       * GetContentFeedScreenQuery$ContentFeedScreen$Fragments$Mapper$1 callback; that callback
       * calls back into contentFeedScreenDetailsFieldMapper below.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment-kind field with response name __typename and an empty condition list; it is
         * the field handed to readFragment.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Package-level so that the callback class can reach it through this$0; it is built once
         * per Fragments.Mapper and reused for every read.
         */
        final ContentFeedScreenDetails.Mapper contentFeedScreenDetailsFieldMapper = new ContentFeedScreenDetails.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // A null result from readFragment makes the constructor below throw, so a Fragments
          // object is never built without its details.
          final ContentFeedScreenDetails contentFeedScreenDetails = reader.readFragment($responseFields[0], new GetContentFeedScreenQuery$ContentFeedScreen$Fragments$Mapper$1(this));
          return new Fragments(contentFeedScreenDetails);
        }
      }
    }
  }
}
