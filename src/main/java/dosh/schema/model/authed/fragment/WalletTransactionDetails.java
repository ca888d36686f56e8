/*
 * Models one wallet transaction read from a GraphQL response and turns the raw response into that
 * immutable value. WalletTransactionDetails.Mapper reads the nine top-level fields in a fixed
 * order. It hands the nested icon and amount objects to their Fragments mappers and the alert
 * object to Alert.Mapper, which picks one of three Alert implementations by type condition. Each
 * nested value wraps a fragment (ImageDetails, MoneyDetails, BasicAlertDetails or
 * UrlAlertDetails), read through the small package-private readers that only forward to a mapper's
 * field mapper. Every value class checks its required fields for null in its constructor and
 * lazily caches its toString and hashCode in volatile fields.
 */
package dosh.schema.model.authed.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import dosh.schema.model.authed.type.CustomType;
import dosh.schema.model.authed.type.TransactionStatus;
import dosh.schema.model.authed.type.TransactionType;

import java.util.Arrays;
import java.util.Collections;

public final class WalletTransactionDetails {
  /**
   * Mapper.map reads these descriptors strictly by index, so this order (0 __typename, 1 icon, 2
   * amount, 3 description, 4 timestamp, 5 isCashback, 6 status, 7 type, 8 alert) must stay in step
   * with the indices used there. The fourth factory argument marks a field optional: only icon and
   * alert are, matching the two fields the constructor lets be null. The description entry carries
   * the request argument dateless=true, and timestamp is declared as the DATETIME custom type.
   */
  static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("icon", "icon", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("amount", "amount", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("description", "description", new UnmodifiableMapBuilder<String, Object>(1).put("dateless", Boolean.valueOf(true)).build(), false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("timestamp", "timestamp", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()), ResponseField.forBoolean("isCashback", "isCashback", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("alert", "alert", null, true, Collections.<ResponseField.Condition>emptyList())};
  
  final String __typename;
  
  /**
   * Null when the response has no icon; alert is the only other field allowed to be null.
   */
  final Icon icon;
  
  final Amount amount;
  
  final String description;
  
  /**
   * Kept as the String that the DATETIME custom-type read yields; nothing here parses it into a
   * date type.
   */
  final String timestamp;
  
  final boolean isCashback;
  
  /**
   * Converted from the raw response string by TransactionStatus.safeValueOf in Mapper.map, as type
   * is by TransactionType.safeValueOf.
   */
  final TransactionStatus status;
  
  final TransactionType type;
  
  final Alert alert;
  
  /**
   * Lazily built toString text; every field it prints is final, so a cached value never goes
   * stale, and two threads racing past the null check only build equal strings.
   */
  private transient volatile String $toString;
  
  /**
   * Cached result of hashCode, valid only once $hashCodeMemoized is true; the separate flag means
   * a hash that happens to equal 0 is still cached instead of recomputed on every call.
   */
  private transient volatile int $hashCode;
  
  private transient volatile boolean $hashCodeMemoized;
  
  /**
   * Checks the required arguments in parameter order (__typename, amount, description, timestamp,
   * status, type) and throws NullPointerException naming the first one missing. Mapper.map passes
   * null for status or type when the response string is absent, so such a response fails here
   * rather than later.
   */
  public WalletTransactionDetails(String __typename, Icon icon, Amount amount, String description, String timestamp, boolean isCashback, TransactionStatus status, TransactionType type, Alert alert) {
    if (__typename == null)
      throw new NullPointerException("__typename == null"); 
    this.__typename = __typename;
    this.icon = icon;
    if (amount == null)
      throw new NullPointerException("amount == null"); 
    this.amount = amount;
    if (description == null)
      throw new NullPointerException("description == null"); 
    this.description = description;
    if (timestamp == null)
      throw new NullPointerException("timestamp == null"); 
    this.timestamp = timestamp;
    this.isCashback = isCashback;
    if (status == null)
      throw new NullPointerException("status == null"); 
    this.status = status;
    if (type == null)
      throw new NullPointerException("type == null"); 
    this.type = type;
    this.alert = alert;
  }
  
  public Icon icon() {
    return this.icon;
  }
  
  public Amount amount() {
    return this.amount;
  }
  
  public String description() {
    return this.description;
  }
  
  public String timestamp() {
    return this.timestamp;
  }
  
  public boolean isCashback() {
    return this.isCashback;
  }
  
  public TransactionStatus status() {
    return this.status;
  }
  
  public TransactionType type() {
    return this.type;
  }
  
  public Alert alert() {
    return this.alert;
  }
  
  /**
   * Concatenates every field, using the nested values' own cached toString text; a null icon or
   * alert prints as the word null.
   */
  public String toString() {
    if (this.$toString == null)
      this.$toString = "WalletTransactionDetails{__typename=" + this.__typename + ", icon=" + this.icon + ", amount=" + this.amount + ", description=" + this.description + ", timestamp=" + this.timestamp + ", isCashback=" + this.isCashback + ", status=" + this.status + ", type=" + this.type + ", alert=" + this.alert + "}"; 
    return this.$toString;
  }
  
  /**
   * Equal only to another WalletTransactionDetails whose nine fields all match. Icon and alert are
   * compared null-safely; the other fields are dereferenced directly because the constructor
   * guarantees they are non-null. The && chain stops at the first mismatch.
   */
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof WalletTransactionDetails) {
      WalletTransactionDetails that = (WalletTransactionDetails)o;
      return (this.__typename.equals(that.__typename) && ((this.icon == null) ? (that.icon == null) : this.icon.equals(that.icon)) && this.amount.equals(that.amount) && this.description.equals(that.description) && this.timestamp.equals(that.timestamp) && this.isCashback == that.isCashback && this.status.equals(that.status) && this.type.equals(that.type) && ((this.alert == null) ? (that.alert == null) : this.alert.equals(that.alert)));
    } 
    return false;
  }
  
  /**
   * Folds the nine fields in declaration order: start at 1, then for each field multiply by
   * 1000003 and XOR in its hash, with a null icon or alert adding 0. After the first field, h is
   * 1000003 ^ __typename.hashCode(). Later int products wrap on overflow, which does no harm
   * because only repeatability matters.
   */
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= (this.icon == null) ? 0 : this.icon.hashCode();
      h *= 1000003;
      h ^= this.amount.hashCode();
      h *= 1000003;
      h ^= this.description.hashCode();
      h *= 1000003;
      h ^= this.timestamp.hashCode();
      h *= 1000003;
      // Boolean.hashCode is 1231 for true and 1237 for false, so either value of isCashback
      // changes h.
      h ^= Boolean.valueOf(this.isCashback).hashCode();
      h *= 1000003;
      h ^= this.status.hashCode();
      h *= 1000003;
      h ^= this.type.hashCode();
      h *= 1000003;
      h ^= (this.alert == null) ? 0 : this.alert.hashCode();
      // The hash is stored before the flag is set; with both fields volatile, a thread that sees
      // the flag true also sees the stored hash. Swapping these two writes could let it return the
      // default 0.
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }
  
  /**
   * The sub-mapper fields are final and created with the Mapper, so one Mapper instance reuses the
   * same sub-mappers for every transaction it reads.
   */
  public static final class Mapper implements ResponseFieldMapper<WalletTransactionDetails> {
    final WalletTransactionDetails.Icon.Mapper iconFieldMapper = new WalletTransactionDetails.Icon.Mapper();
    
    final WalletTransactionDetails.Amount.Mapper amountFieldMapper = new WalletTransactionDetails.Amount.Mapper();
    
    final WalletTransactionDetails.Alert.Mapper alertFieldMapper = new WalletTransactionDetails.Alert.Mapper();
    
    /**
     * Reads the fields in $responseFields index order and passes them all to the constructor,
     * which does the validation; a required value missing from the response therefore surfaces as
     * the constructor's NullPointerException, not as an error here.
     */
    public WalletTransactionDetails map(ResponseReader reader) {
      String __typename = reader.readString(WalletTransactionDetails.$responseFields[0]);
      // Reads the optional icon inline rather than through iconFieldMapper.map: first the icon's
      // __typename, then the ImageDetails fragment. The result is the same Icon that
      // Icon.Mapper.map would produce.
      WalletTransactionDetails.Icon icon = (WalletTransactionDetails.Icon)reader
          .readObject(WalletTransactionDetails.$responseFields[1], new ResponseReader.ObjectReader<WalletTransactionDetails.Icon>() {
              public WalletTransactionDetails.Icon read(ResponseReader reader) {
                // Takes the enclosing Mapper's iconFieldMapper so its Fragments mapper is shared
                // across reads; only the small forwarding reader is created per icon.
                WalletTransactionDetails.Icon.Mapper iconFieldMapper = WalletTransactionDetails.Mapper.this.iconFieldMapper;
                String iconTypename = reader.readString(WalletTransactionDetails.Icon.$responseFields[0]);
                // WalletTransactionIconFragmentReader returns Object, hence the cast; if the
                // fragment comes back null, the Fragments constructor throws NullPointerException.
                ImageDetails imageDetails = (ImageDetails)reader.readFragment(WalletTransactionDetails.Icon.Fragments.Mapper.$responseFields[0], new WalletTransactionIconFragmentReader(iconFieldMapper.fragmentsFieldMapper));
                return new WalletTransactionDetails.Icon(iconTypename, new WalletTransactionDetails.Icon.Fragments(imageDetails));
              }
            });
      // Same inline pattern as icon, producing MoneyDetails through
      // WalletTransactionAmountFragmentReader; amount is required, so a null amount object fails
      // in the outer constructor.
      WalletTransactionDetails.Amount amount = (WalletTransactionDetails.Amount)reader
          .readObject(WalletTransactionDetails.$responseFields[2], new ResponseReader.ObjectReader<WalletTransactionDetails.Amount>() {
              public WalletTransactionDetails.Amount read(ResponseReader reader) {
                WalletTransactionDetails.Amount.Mapper amountFieldMapper = WalletTransactionDetails.Mapper.this.amountFieldMapper;
                String amountTypename = reader.readString(WalletTransactionDetails.Amount.$responseFields[0]);
                MoneyDetails moneyDetails = (MoneyDetails)reader.readFragment(WalletTransactionDetails.Amount.Fragments.Mapper.$responseFields[0], new WalletTransactionAmountFragmentReader(amountFieldMapper.fragmentsFieldMapper));
                return new WalletTransactionDetails.Amount(amountTypename, new WalletTransactionDetails.Amount.Fragments(moneyDetails));
              }
            });
      String description = reader.readString(WalletTransactionDetails.$responseFields[3]);
      // The DATETIME value is cast straight to String; a custom-type adapter that produced any
      // other class would make this cast throw ClassCastException.
      String timestamp = (String)reader.readCustomType((ResponseField.CustomTypeField)WalletTransactionDetails.$responseFields[4]);
      boolean isCashback = reader.readBoolean(WalletTransactionDetails.$responseFields[5]);
      String statusRaw = reader.readString(WalletTransactionDetails.$responseFields[6]);
      // A missing status string becomes null here, which the constructor then rejects; a present
      // one goes through TransactionStatus.safeValueOf. Type below follows the same rule with
      // TransactionType.
      TransactionStatus status = (statusRaw != null) ? TransactionStatus.safeValueOf(statusRaw) : null;
      String typeRaw = reader.readString(WalletTransactionDetails.$responseFields[7]);
      TransactionType type = (typeRaw != null) ? TransactionType.safeValueOf(typeRaw) : null;
      // The alert is optional; the callback defers to alertFieldMapper, whose map method decides
      // which concrete Alert class to build.
      WalletTransactionDetails.Alert alert = (WalletTransactionDetails.Alert)reader
          .readObject(WalletTransactionDetails.$responseFields[8], new ResponseReader.ObjectReader<WalletTransactionDetails.Alert>() {
              public WalletTransactionDetails.Alert read(ResponseReader reader) {
                return WalletTransactionDetails.Mapper.this.alertFieldMapper.map(reader);
              }
            });
      return new WalletTransactionDetails(__typename, icon, amount, description, timestamp, isCashback, status, type, alert);
    }
  }
  
  /**
   * Wraps the icon object as its __typename plus the ImageDetails fragment held in Fragments;
   * equality and hashing cover both parts.
   */
  public static final class Icon {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    
    final String __typename;
    
    private final Fragments fragments;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * Only __typename is checked here; the ImageDetails inside Fragments is checked by the
     * Fragments constructor.
     */
    public Icon(String __typename, Fragments fragments) {
      if (__typename == null)
        throw new NullPointerException("__typename == null"); 
      this.__typename = __typename;
      this.fragments = fragments;
    }
    
    public Fragments fragments() {
      return this.fragments;
    }
    
    public String toString() {
      if (this.$toString == null)
        this.$toString = "Icon{__typename=" + this.__typename + ", fragments=" + this.fragments + "}"; 
      return this.$toString;
    }
    
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Icon) {
        Icon that = (Icon)o;
        return (this.__typename.equals(that.__typename) && this.fragments
          .equals(that.fragments));
      } 
      return false;
    }
    
    /**
     * Same scheme as the outer hashCode over two fields: h = ((1 * 1000003) ^ typenameHash) *
     * 1000003 ^ fragmentsHash, computed once and then cached.
     */
    public int hashCode() {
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
     * Reads __typename first, then the fragment through fragmentsFieldMapper;
     * WalletTransactionDetails.Mapper repeats these two steps inline instead of calling this
     * method.
     */
    public static final class Mapper implements ResponseFieldMapper<Icon> {
      final WalletTransactionDetails.Icon.Fragments.Mapper fragmentsFieldMapper = new WalletTransactionDetails.Icon.Fragments.Mapper();
      
      public Icon map(ResponseReader reader) {
        return new WalletTransactionDetails.Icon(reader
            .readString(WalletTransactionDetails.Icon.$responseFields[0]), (WalletTransactionDetails.Icon.Fragments)this.fragmentsFieldMapper
            .map(reader));
      }
    }
    
    /**
     * Holds the ImageDetails fragment, which its constructor requires to be non-null, so equals
     * and hashCode dereference it without a check.
     */
    public static final class Fragments {
      final ImageDetails imageDetails;
      
      private transient volatile String $toString;
      
      private transient volatile int $hashCode;
      
      private transient volatile boolean $hashCodeMemoized;
      
      public Fragments(ImageDetails imageDetails) {
        if (imageDetails == null)
          throw new NullPointerException("imageDetails == null"); 
        this.imageDetails = imageDetails;
      }
      
      public ImageDetails imageDetails() {
        return this.imageDetails;
      }
      
      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{imageDetails=" + this.imageDetails + "}"; 
        return this.$toString;
      }
      
      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.imageDetails.equals(that.imageDetails);
        } 
        return false;
      }
      
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.imageDetails.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }
      
      /**
       * Its single descriptor is a fragment read with no type conditions, so the fragment is
       * requested for every icon regardless of its type.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())};
        
        final ImageDetails.Mapper imageDetailsFieldMapper = new ImageDetails.Mapper();
        
        public Fragments map(ResponseReader reader) {
          // Passes itself to WalletTransactionIconFragmentReader so the reader can reach
          // imageDetailsFieldMapper; the reader's Object result is cast back to ImageDetails.
          ImageDetails imageDetails = (ImageDetails)reader.readFragment(WalletTransactionDetails.Icon.Fragments.Mapper.$responseFields[0], new WalletTransactionIconFragmentReader(this));
          return new WalletTransactionDetails.Icon.Fragments(imageDetails);
        }
      }
    }
  }
  
  /**
   * Mirrors Icon in structure and rules but wraps the MoneyDetails fragment; unlike icon, the
   * outer object requires an amount.
   */
  public static final class Amount {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    
    final String __typename;
    
    private final Fragments fragments;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public Amount(String __typename, Fragments fragments) {
      if (__typename == null)
        throw new NullPointerException("__typename == null"); 
      this.__typename = __typename;
      this.fragments = fragments;
    }
    
    public Fragments fragments() {
      return this.fragments;
    }
    
    public String toString() {
      if (this.$toString == null)
        this.$toString = "Amount{__typename=" + this.__typename + ", fragments=" + this.fragments + "}"; 
      return this.$toString;
    }
    
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Amount) {
        Amount that = (Amount)o;
        return (this.__typename.equals(that.__typename) && this.fragments
          .equals(that.fragments));
      } 
      return false;
    }
    
    public int hashCode() {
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
     * Standalone equivalent of the amount read that WalletTransactionDetails.Mapper performs
     * inline.
     */
    public static final class Mapper implements ResponseFieldMapper<Amount> {
      final WalletTransactionDetails.Amount.Fragments.Mapper fragmentsFieldMapper = new WalletTransactionDetails.Amount.Fragments.Mapper();
      
      public Amount map(ResponseReader reader) {
        return new WalletTransactionDetails.Amount(reader
            .readString(WalletTransactionDetails.Amount.$responseFields[0]), (WalletTransactionDetails.Amount.Fragments)this.fragmentsFieldMapper
            .map(reader));
      }
    }
    
    /**
     * Holds the required MoneyDetails fragment; a null value is rejected in the constructor.
     */
    public static final class Fragments {
      final MoneyDetails moneyDetails;
      
      private transient volatile String $toString;
      
      private transient volatile int $hashCode;
      
      private transient volatile boolean $hashCodeMemoized;
      
      public Fragments(MoneyDetails moneyDetails) {
        if (moneyDetails == null)
          throw new NullPointerException("moneyDetails == null"); 
        this.moneyDetails = moneyDetails;
      }
      
      public MoneyDetails moneyDetails() {
        return this.moneyDetails;
      }
      
      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{moneyDetails=" + this.moneyDetails + "}"; 
        return this.$toString;
      }
      
      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.moneyDetails.equals(that.moneyDetails);
        } 
        return false;
      }
      
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.moneyDetails.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }
      
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())};
        
        final MoneyDetails.Mapper moneyDetailsFieldMapper = new MoneyDetails.Mapper();
        
        public Fragments map(ResponseReader reader) {
          // As with the icon, the fragment is read unconditionally, and this is handed to
          // WalletTransactionAmountFragmentReader so it can use moneyDetailsFieldMapper.
          MoneyDetails moneyDetails = (MoneyDetails)reader.readFragment(WalletTransactionDetails.Amount.Fragments.Mapper.$responseFields[0], new WalletTransactionAmountFragmentReader(this));
          return new WalletTransactionDetails.Amount.Fragments(moneyDetails);
        }
      }
    }
  }
  
  /**
   * Common type for the three alert shapes. It declares no methods, so callers must test for
   * AsBasicAlert, AsURLActionButtonAlert or AsWalletClearedTransactionAlertResult to reach any
   * data.
   */
  public static interface Alert {
    public static final class Mapper implements ResponseFieldMapper<Alert> {
      /**
       * Two conditional fragment descriptors, one per typed alert: entry 0 applies only to a
       * BasicAlert object, entry 1 only to a URLActionButtonAlert. Both name __typename, so they
       * differ solely by their type condition.
       */
      static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] { ResponseField.Condition.typeCondition(new String[] { "BasicAlert" }) })), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] { ResponseField.Condition.typeCondition(new String[] { "URLActionButtonAlert" }) }))};
      
      final WalletTransactionDetails.AsBasicAlert.Mapper asBasicAlertFieldMapper = new WalletTransactionDetails.AsBasicAlert.Mapper();
      
      final WalletTransactionDetails.AsURLActionButtonAlert.Mapper asURLActionButtonAlertFieldMapper = new WalletTransactionDetails.AsURLActionButtonAlert.Mapper();
      
      /**
       * Not consulted by map below, which builds the cleared-result variant directly.
       */
      final WalletTransactionDetails.AsWalletClearedTransactionAlertResult.Mapper asWalletClearedTransactionAlertResultFieldMapper = new WalletTransactionDetails.AsWalletClearedTransactionAlertResult.Mapper();
      
      /**
       * Tries the typed alerts in a fixed order and returns the first non-null result, treating a
       * null from readFragment as a type condition that did not match. An alert whose type is
       * neither BasicAlert nor URLActionButtonAlert reaches the fallback at the end.
       */
      public Alert map(ResponseReader reader) {
        WalletTransactionDetails.AsBasicAlert asBasicAlert = (WalletTransactionDetails.AsBasicAlert)reader.readFragment(WalletTransactionDetails.Alert.Mapper.$responseFields[0], new ResponseReader.ObjectReader<WalletTransactionDetails.AsBasicAlert>() {
              public WalletTransactionDetails.AsBasicAlert read(ResponseReader reader) {
                WalletTransactionDetails.AsBasicAlert.Mapper asBasicAlertFieldMapper = WalletTransactionDetails.Alert.Mapper.this.asBasicAlertFieldMapper;
                String __typename = reader.readString(WalletTransactionDetails.AsBasicAlert.$responseFields[0]);
                // Builds the BasicAlertDetails fragment through the shared AsBasicAlert fragments
                // mapper, matching what AsBasicAlert.Mapper.map would produce.
                BasicAlertDetails basicAlertDetails = (BasicAlertDetails)reader.readFragment(WalletTransactionDetails.AsBasicAlert.Fragments.Mapper.$responseFields[0], new WalletTransactionBasicAlertFragmentReader(asBasicAlertFieldMapper.fragmentsFieldMapper));
                return new WalletTransactionDetails.AsBasicAlert(__typename, new WalletTransactionDetails.AsBasicAlert.Fragments(basicAlertDetails));
              }
            });
        // Returning early skips the URL alert and fallback reads once a BasicAlert has matched.
        if (asBasicAlert != null)
          return asBasicAlert; 
        WalletTransactionDetails.AsURLActionButtonAlert asURLActionButtonAlert = (WalletTransactionDetails.AsURLActionButtonAlert)reader.readFragment(WalletTransactionDetails.Alert.Mapper.$responseFields[1], new ResponseReader.ObjectReader<WalletTransactionDetails.AsURLActionButtonAlert>() {
              public WalletTransactionDetails.AsURLActionButtonAlert read(ResponseReader reader) {
                WalletTransactionDetails.AsURLActionButtonAlert.Mapper asURLActionButtonAlertFieldMapper = WalletTransactionDetails.Alert.Mapper.this.asURLActionButtonAlertFieldMapper;
                String __typename = reader.readString(WalletTransactionDetails.AsURLActionButtonAlert.$responseFields[0]);
                // Same pattern for the URL alert, reading UrlAlertDetails through
                // WalletTransactionUrlAlertFragmentReader.
                UrlAlertDetails urlAlertDetails = (UrlAlertDetails)reader.readFragment(WalletTransactionDetails.AsURLActionButtonAlert.Fragments.Mapper.$responseFields[0], new WalletTransactionUrlAlertFragmentReader(asURLActionButtonAlertFieldMapper.fragmentsFieldMapper));
                return new WalletTransactionDetails.AsURLActionButtonAlert(__typename, new WalletTransactionDetails.AsURLActionButtonAlert.Fragments(urlAlertDetails));
              }
            });
        if (asURLActionButtonAlert != null)
          return asURLActionButtonAlert; 
        // No typed fragment matched: fall back to the plain cleared-transaction result.
        String __typename = reader.readString(WalletTransactionDetails.AsWalletClearedTransactionAlertResult.$responseFields[0]);
        // The fallback needs only __typename, which the constructor requires to be non-null.
        return new WalletTransactionDetails.AsWalletClearedTransactionAlertResult(__typename);
      }
    }
  }
  
  /**
   * Alert variant for a BasicAlert object: its __typename plus the BasicAlertDetails fragment.
   */
  public static final class AsBasicAlert implements Alert {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    
    final String __typename;
    
    private final Fragments fragments;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public AsBasicAlert(String __typename, Fragments fragments) {
      if (__typename == null)
        throw new NullPointerException("__typename == null"); 
      this.__typename = __typename;
      this.fragments = fragments;
    }
    
    public Fragments fragments() {
      return this.fragments;
    }
    
    public String toString() {
      if (this.$toString == null)
        this.$toString = "AsBasicAlert{__typename=" + this.__typename + ", fragments=" + this.fragments + "}"; 
      return this.$toString;
    }
    
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof AsBasicAlert) {
        AsBasicAlert that = (AsBasicAlert)o;
        return (this.__typename.equals(that.__typename) && this.fragments
          .equals(that.fragments));
      } 
      return false;
    }
    
    public int hashCode() {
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
     * Standalone equivalent of the inline BasicAlert branch in Alert.Mapper.map.
     */
    public static final class Mapper implements ResponseFieldMapper<AsBasicAlert> {
      final WalletTransactionDetails.AsBasicAlert.Fragments.Mapper fragmentsFieldMapper = new WalletTransactionDetails.AsBasicAlert.Fragments.Mapper();
      
      public AsBasicAlert map(ResponseReader reader) {
        return new WalletTransactionDetails.AsBasicAlert(reader
            .readString(WalletTransactionDetails.AsBasicAlert.$responseFields[0]), (WalletTransactionDetails.AsBasicAlert.Fragments)this.fragmentsFieldMapper
            .map(reader));
      }
    }
    
    /**
     * Holds the required BasicAlertDetails fragment; a null value is rejected in the constructor.
     */
    public static final class Fragments {
      final BasicAlertDetails basicAlertDetails;
      
      private transient volatile String $toString;
      
      private transient volatile int $hashCode;
      
      private transient volatile boolean $hashCodeMemoized;
      
      public Fragments(BasicAlertDetails basicAlertDetails) {
        if (basicAlertDetails == null)
          throw new NullPointerException("basicAlertDetails == null"); 
        this.basicAlertDetails = basicAlertDetails;
      }
      
      public BasicAlertDetails basicAlertDetails() {
        return this.basicAlertDetails;
      }
      
      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{basicAlertDetails=" + this.basicAlertDetails + "}"; 
        return this.$toString;
      }
      
      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.basicAlertDetails.equals(that.basicAlertDetails);
        } 
        return false;
      }
      
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.basicAlertDetails.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }
      
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())};
        
        final BasicAlertDetails.Mapper basicAlertDetailsFieldMapper = new BasicAlertDetails.Mapper();
        
        public Fragments map(ResponseReader reader) {
          // Reads the fragment unconditionally and passes itself so
          // WalletTransactionBasicAlertFragmentReader can use basicAlertDetailsFieldMapper.
          BasicAlertDetails basicAlertDetails = (BasicAlertDetails)reader.readFragment(WalletTransactionDetails.AsBasicAlert.Fragments.Mapper.$responseFields[0], new WalletTransactionBasicAlertFragmentReader(this));
          return new WalletTransactionDetails.AsBasicAlert.Fragments(basicAlertDetails);
        }
      }
    }
  }
  
  /**
   * Alert variant for a URLActionButtonAlert object: its __typename plus the UrlAlertDetails
   * fragment.
   */
  public static final class AsURLActionButtonAlert implements Alert {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    
    final String __typename;
    
    private final Fragments fragments;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public AsURLActionButtonAlert(String __typename, Fragments fragments) {
      if (__typename == null)
        throw new NullPointerException("__typename == null"); 
      this.__typename = __typename;
      this.fragments = fragments;
    }
    
    public Fragments fragments() {
      return this.fragments;
    }
    
    public String toString() {
      if (this.$toString == null)
        this.$toString = "AsURLActionButtonAlert{__typename=" + this.__typename + ", fragments=" + this.fragments + "}"; 
      return this.$toString;
    }
    
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof AsURLActionButtonAlert) {
        AsURLActionButtonAlert that = (AsURLActionButtonAlert)o;
        return (this.__typename.equals(that.__typename) && this.fragments
          .equals(that.fragments));
      } 
      return false;
    }
    
    public int hashCode() {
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
     * Standalone equivalent of the inline URL branch in Alert.Mapper.map.
     */
    public static final class Mapper implements ResponseFieldMapper<AsURLActionButtonAlert> {
      final WalletTransactionDetails.AsURLActionButtonAlert.Fragments.Mapper fragmentsFieldMapper = new WalletTransactionDetails.AsURLActionButtonAlert.Fragments.Mapper();
      
      public AsURLActionButtonAlert map(ResponseReader reader) {
        return new WalletTransactionDetails.AsURLActionButtonAlert(reader
            .readString(WalletTransactionDetails.AsURLActionButtonAlert.$responseFields[0]), (WalletTransactionDetails.AsURLActionButtonAlert.Fragments)this.fragmentsFieldMapper
            .map(reader));
      }
    }
    
    /**
     * Holds the required UrlAlertDetails fragment; a null value is rejected in the constructor.
     */
    public static final class Fragments {
      final UrlAlertDetails urlAlertDetails;
      
      private transient volatile String $toString;
      
      private transient volatile int $hashCode;
      
      private transient volatile boolean $hashCodeMemoized;
      
      public Fragments(UrlAlertDetails urlAlertDetails) {
        if (urlAlertDetails == null)
          throw new NullPointerException("urlAlertDetails == null"); 
        this.urlAlertDetails = urlAlertDetails;
      }
      
      public UrlAlertDetails urlAlertDetails() {
        return this.urlAlertDetails;
      }
      
      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{urlAlertDetails=" + this.urlAlertDetails + "}"; 
        return this.$toString;
      }
      
      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.urlAlertDetails.equals(that.urlAlertDetails);
        } 
        return false;
      }
      
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.urlAlertDetails.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }
      
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())};
        
        final UrlAlertDetails.Mapper urlAlertDetailsFieldMapper = new UrlAlertDetails.Mapper();
        
        public Fragments map(ResponseReader reader) {
          // Reads the fragment unconditionally and passes itself so
          // WalletTransactionUrlAlertFragmentReader can use urlAlertDetailsFieldMapper.
          UrlAlertDetails urlAlertDetails = (UrlAlertDetails)reader.readFragment(WalletTransactionDetails.AsURLActionButtonAlert.Fragments.Mapper.$responseFields[0], new WalletTransactionUrlAlertFragmentReader(this));
          return new WalletTransactionDetails.AsURLActionButtonAlert.Fragments(urlAlertDetails);
        }
      }
    }
  }
  
  /**
   * Alert variant that carries only __typename; Alert.Mapper.map builds it for any alert whose
   * type matched neither typed fragment.
   */
  public static final class AsWalletClearedTransactionAlertResult implements Alert {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};
    
    final String __typename;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public AsWalletClearedTransactionAlertResult(String __typename) {
      if (__typename == null)
        throw new NullPointerException("__typename == null"); 
      this.__typename = __typename;
    }
    
    public String toString() {
      if (this.$toString == null)
        this.$toString = "AsWalletClearedTransactionAlertResult{__typename=" + this.__typename + "}"; 
      return this.$toString;
    }
    
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof AsWalletClearedTransactionAlertResult) {
        AsWalletClearedTransactionAlertResult that = (AsWalletClearedTransactionAlertResult)o;
        return this.__typename.equals(that.__typename);
      } 
      return false;
    }
    
    /**
     * Hash of a single field: if __typename.hashCode() were 5, h would be 1000003 ^ 5, which is
     * 1000006.
     */
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<AsWalletClearedTransactionAlertResult> {
      /**
       * Reads only __typename; this variant involves no fragment.
       */
      public AsWalletClearedTransactionAlertResult map(ResponseReader reader) {
        return new WalletTransactionDetails.AsWalletClearedTransactionAlertResult(reader
            .readString(WalletTransactionDetails.AsWalletClearedTransactionAlertResult.$responseFields[0]));
      }
    }
  }
}
