/*
 * Binds a list of self-comparing items to a RecyclerView and picks each row's view holder by the
 * item's exact class. On first use the subclass's class-to-factory map is cached, and its keys, in
 * the map's iteration order, become the view-type numbers. setItems copies the new list, diffs it
 * against the shown one, swaps it in, dispatches the changes and then runs the optional callback.
 * Bind, attach and recycle calls are passed on to the holders.
 */
package dosh.core.ui.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import dosh.core.ui.common.Differentiator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A list adapter whose items pick their view holder by class: each subclass names, per item class,
 * the factory of its holder. A new list is diffed against the shown one (the items compare
 * themselves), then the items-set callback runs.
 */
public abstract class GenericAdapter<WRAPPER extends Differentiator, LISTENER extends GenericListener<? super WRAPPER>>
        extends RecyclerView.Adapter<GenericViewHolder<WRAPPER, LISTENER>> {

    @NonNull
    private final Context context;
    @NonNull
    private final LISTENER listener;
    @NonNull
    private final LayoutInflater layoutInflater;
    @NonNull
    private List<WRAPPER> items = new ArrayList<>();
    @Nullable
    private Map<Class<? extends WRAPPER>, Function1<ViewGroup, GenericViewHolder<? extends WRAPPER, ? extends LISTENER>>> creators;
    @Nullable
    private List<Class<? extends WRAPPER>> viewTypes;
    @Nullable
    private Function0<Unit> onItemsSetCallback;

    public GenericAdapter(@NonNull Context context, @NonNull LISTENER listener) {
        this.context = context;
        this.listener = listener;
        this.layoutInflater = LayoutInflater.from(context);
    }

    /** The factory of each item class's view holder. */
    @NonNull
    public abstract Map<Class<? extends WRAPPER>, Function1<ViewGroup, GenericViewHolder<? extends WRAPPER, ? extends LISTENER>>> getViewHolderCreators();

    @NonNull
    protected Context getContext() {
        return context;
    }

    @NonNull
    protected LISTENER getListener() {
        return listener;
    }

    @NonNull
    protected LayoutInflater getLayoutInflater() {
        return layoutInflater;
    }

    @NonNull
    public List<WRAPPER> getItems() {
        return items;
    }

    /** Shows the new items: only what the diff finds changed is redrawn. */
    public void setItems(@NonNull List<WRAPPER> value) {
        // Copied so later changes to the caller's list cannot alter what is shown or what the next
        // diff compares against.
        List<WRAPPER> newItems = new ArrayList<>(value);
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new GenericDiffCallback(new ArrayList<Differentiator>(items), new ArrayList<Differentiator>(newItems)));
        // The new list must be in place before the updates are dispatched, because the binds they
        // trigger read items by position.
        items = newItems;
        diff.dispatchUpdatesTo(this);
        if (onItemsSetCallback != null) {
            onItemsSetCallback.invoke();
        }
    }

    /** Runs after each new list is applied; null removes it. */
    public void setOnItemsSetCallback(@Nullable Function0<Unit> callback) {
        onItemsSetCallback = callback;
    }

    private Map<Class<? extends WRAPPER>, Function1<ViewGroup, GenericViewHolder<? extends WRAPPER, ? extends LISTENER>>> creators() {
        // For a map whose keys come in the order A, B, items of class A get view type 0 and items
        // of class B get view type 1.
        if (creators == null) {
            creators = getViewHolderCreators();
            viewTypes = new ArrayList<>(creators.keySet());
        }
        return creators;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        creators();
        Class<?> itemClass = items.get(position).getClass();
        // The match is on the exact class: an item whose class is a subclass of a key, or is
        // missing from the map, fails here.
        int type = viewTypes.indexOf(itemClass);
        if (type < 0) {
            throw new IllegalStateException("No view holder for " + itemClass.getName());
        }
        return type;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public GenericViewHolder<WRAPPER, LISTENER> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // creators() runs first, so viewTypes is filled before it is read; the cast trusts the
        // factory registered for that class.
        Function1<ViewGroup, GenericViewHolder<? extends WRAPPER, ? extends LISTENER>> creator = creators().get(viewTypes.get(viewType));
        return (GenericViewHolder<WRAPPER, LISTENER>) creator.invoke(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull GenericViewHolder<WRAPPER, LISTENER> holder, int position) {
        holder.bind(items.get(position), listener);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull GenericViewHolder<WRAPPER, LISTENER> holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getBindingAdapterPosition();
        // The holder may have no adapter position, or one past a list that has since shrunk; both
        // cases are skipped.
        if (position != RecyclerView.NO_POSITION && position < items.size()) {
            holder.onViewAttachedToWindow(items.get(position));
        }
    }

    @Override
    public void onViewRecycled(@NonNull GenericViewHolder<WRAPPER, LISTENER> holder) {
        super.onViewRecycled(holder);
        holder.recycle();
    }
}
