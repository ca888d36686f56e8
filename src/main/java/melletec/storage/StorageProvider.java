package melletec.storage;

import melletec.models.SplitRegistry;
import melletec.models.Visitor;

/**
 * Interface for your app's data storage implementation for ATT to implement in order to receive
 * important data, like visitor data and split registry updates.
 */
public interface StorageProvider {
    /**
     * Retrieves the stored SplitRegistry, if it exists, through whatever persistence mechanism you
     * use in your app.
     */
    SplitRegistry getStoredSplitRegistry();

    /**
     * Stores the given SplitRegistry through whatever persistence mechanism you use in your app.
     */
    void storeSplitRegistry(SplitRegistry splitRegistry);

    /**
     * Stores the given Visitor through whatever persistence mechanism you use in your app.
     */
    void storeVisitor(Visitor visitor);
}
