package com.solvavex.openchat;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.firebase.client.ChildEventListener;
import com.firebase.client.DataSnapshot;
import com.firebase.client.Query;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over the children of a Firebase query. It keeps one model a child, in the
 * query's order, follows additions, changes, moves and removals, and hands each row's view and
 * model to populateView. The client raises these events on the main thread: finding Android, it
 * posts them to a Handler of the main Looper.
 */
public abstract class FirebaseListAdapter<T> extends BaseAdapter {

	private Query ref;
	private Class<T> modelClass;
	private int layout;
	private LayoutInflater inflater;
	private List<T> models = new ArrayList<T>();
	private List<String> names = new ArrayList<String>();
	private ChildEventListener listener;

	public FirebaseListAdapter(Query ref, Class<T> modelClass, int layout,
			Activity activity) {
		this.ref = ref;
		this.modelClass = modelClass;
		this.layout = layout;
		inflater = activity.getLayoutInflater();
		listener = ref.addChildEventListener(new ChildEventListener() {

			@Override
			public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
				insert(snapshot, previousChildName);
				notifyDataSetChanged();
			}

			@Override
			public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
				models.set(names.indexOf(snapshot.getName()), snapshot.getValue(FirebaseListAdapter.this.modelClass));
				notifyDataSetChanged();
			}

			@Override
			public void onChildRemoved(DataSnapshot snapshot) {
				int index = names.indexOf(snapshot.getName());
				names.remove(index);
				models.remove(index);
				notifyDataSetChanged();
			}

			@Override
			public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
				int index = names.indexOf(snapshot.getName());
				names.remove(index);
				models.remove(index);
				insert(snapshot, previousChildName);
				notifyDataSetChanged();
			}

			@Override
			public void onCancelled() {
			}
		});
	}

	/** Puts the child right after previousChildName, or first when that is null. */
	private void insert(DataSnapshot snapshot, String previousChildName) {
		int index = previousChildName == null ? 0 : names.indexOf(previousChildName) + 1;
		names.add(index, snapshot.getName());
		models.add(index, snapshot.getValue(modelClass));
	}

	/** Stops following the query. */
	public void cleanup() {
		ref.removeEventListener(listener);
		models.clear();
		names.clear();
	}

	@Override
	public int getCount() {
		return models.size();
	}

	@Override
	public Object getItem(int position) {
		return models.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			view = inflater.inflate(layout, parent, false);
		}
		populateView(view, models.get(position));
		return view;
	}

	/** Binds one model to its row's view. */
	protected abstract void populateView(View view, T model);
}
