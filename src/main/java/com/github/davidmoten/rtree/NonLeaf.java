package com.github.davidmoten.rtree;

import com.github.davidmoten.rtree.geometry.Geometry;
import com.github.davidmoten.rtree.geometry.ListPair;
import com.github.davidmoten.rtree.geometry.Rectangle;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Subscriber;
import rx.functions.Func1;

/**
 * Internal R-tree node. Its children and bounding rectangle never change after construction, and
 * updates build new nodes instead of mutating this one.
 */
final class NonLeaf<T, S extends Geometry> implements Node<T, S> {

    private final List<? extends Node<T, S>> children;

    private final Rectangle mbr;

    private final Context context;

    public NonLeaf(List<? extends Node<T, S>> children, Context context) {
        // Empty child lists fail with IllegalArgumentException, so every non-leaf has at least one
        // child.
        Preconditions.checkArgument(!children.isEmpty());
        this.context = context;
        this.children = children;
        // Computed once here, so the children list must not be modified afterwards.
        this.mbr = Util.mbr(children);
    }

    @SuppressWarnings("unchecked")
    private List<Node<T, S>> makeNonLeaves(ListPair<? extends Node<T, S>> g) {
        List<Node<T, S>> list = new ArrayList<Node<T, S>>();
        list.add(new NonLeaf<T, S>((List<Node<T, S>>) g.group1().list(), context));
        list.add(new NonLeaf<T, S>((List<Node<T, S>>) g.group2().list(), context));
        return list;
    }

    @SuppressWarnings({ "unchecked"})
    @Override
    public List<Node<T, S>> add(Entry<? extends T, ? extends S> entry) {
        // best child to add the new entry to
        Node<T, S> child = context.selector().select(entry.geometry().mbr(), children);
        // the new child resulting from the addition of the entry
        List<Node<T, S>> nodes = child.add(entry);
        // replace the previous child with the child/children resulting from
        // add

        List<Node<T, S>> list = Util.replace(children, child, nodes);
        // Above maxChildren the node splits into two siblings. The parent receives both and may
        // overflow and split in turn.
        if (list.size() <= context.maxChildren())
            return Collections.<Node<T, S>> singletonList(new NonLeaf<T, S>(list, context));
        else
            return makeNonLeaves(context.splitter().split(list, context.minChildren()));
    }

    public List<? extends Node<T, S>> children() {
        return children;
    }

    @Override
    public int count() {
        return children.size();
    }

    @Override
    public NodeAndEntries<T, S> delete(Entry<? extends T, ? extends S> entry, boolean all) {
        // When nothing is deleted, this node itself is returned. The identity check further down
        // relies on that.
        List<Entry<? extends T, ? extends S>> deleted = new ArrayList<Entry<? extends T, ? extends S>>();
        // record the count of deletions that occur in the children
        int countDeleted = 0;
        List<Node<T, S>> removed = new ArrayList<Node<T, S>>();
        List<Node<T, S>> replacements = new ArrayList<Node<T, S>>();

        for (Node<T, S> child : children) {
            // only bother searching for the entry in the branches that the
            // entry intersects with
            if (entry.geometry().intersects(child.geometry().mbr())) {
                NodeAndEntries<T, S> result = child.delete(entry, all);
                if (result.node().isPresent()) {
                    // Reference comparison: a different node means the child changed.
                    if (result.node().get() != child) {
                        // deletion occurred and child was not eliminated
                        // so add to replacement list
                        replacements.add(result.node().get());
                        // and mark the original child for removal
                        removed.add(child);
                        deleted.addAll(result.entriesToAdd());
                        countDeleted += result.countDeleted();
                        // With all false, only the first child that deleted anything is processed.
                        if (!all)
                            break;
                    } else {
                        // deletion did not occur due to this child and child was
                        // not eliminated
                    }
                } else {
                    // the child was eliminated so note it in the
                    // removed list
                    removed.add(child);
                    deleted.addAll(result.entriesToAdd());
                    countDeleted += result.countDeleted();
                    if (!all)
                        break;
                }
            }
        }
        if (!removed.isEmpty()) {
            List<Node<T, S>> list = Util.remove(children, removed);
            // Replacements go after the surviving children, so child order can change.
            list.addAll(replacements);
            // With no children left, this node is dropped and an absent node is returned.
            if (list.size() == 0) {
                return new NodeAndEntries<T, S>(Optional.<Node<T, S>> absent(), deleted, countDeleted);
            } else {
                NonLeaf<T, S> node = new NonLeaf<T, S>(list, context);
                return new NodeAndEntries<T, S>(Optional.<Node<T, S>> of(node), deleted,countDeleted);
            }
        } else
            return new NodeAndEntries<T, S>(Optional.<Node<T, S>> of(this), Collections.<Entry<? extends T, ? extends S>> emptyList(), 0);
    }

    @Override
    public Geometry geometry() {
        return mbr;
    }

    @Override
    public void search(Func1<? super Geometry, Boolean> criterion, Subscriber<? super Entry<T, S>> subscriber) {
        // Skips the whole subtree when this node's rectangle fails the criterion.
        if (criterion.call(geometry().mbr())) {
            for (Node<T, S> child : children) {
                // Stops visiting further children as soon as the subscriber unsubscribes.
                if (subscriber.isUnsubscribed()) {
                    break;
                } else {
                    child.search(criterion, subscriber);
                }
            }
        }
    }

}
