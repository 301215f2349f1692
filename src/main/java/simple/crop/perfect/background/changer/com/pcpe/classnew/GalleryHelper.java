/*
 * Drives an image picker built on MediaStore. It groups external images into albums, shows them in
 * a list beside a grid of the selected album's images, and reports a tapped image path to a
 * PathPickListener. The constructor loads the albums, builds the adapter over the album list,
 * wires the list and grid listeners, sorts the albums by name, then picks and loads an initial
 * album. The adapters and click listeners read albums and imagePaths through this object. The
 * autoScroll flag, toggled by the scroll listener, album clicks and AlbumAdapter, decides when
 * covers load.
 */
package simple.crop.perfect.background.changer.com.pcpe.classnew;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

import simple.crop.perfect.background.changer.com.pcpe.R;

public class GalleryHelper {
	PathPickListener listener;
	private LinearLayout container;
	private LinearLayout rootLayout;
	ListView albumList;
	private AlbumAdapter albumAdapter;
	private GridView imageGrid;
	private GridImageAdapter gridAdapter;
	private ArrayList selectedPaths = new ArrayList();
	/**
	 * AlbumAdapter reads this flag before loading a cover. Scrolling and newly created rows set it
	 * to true, and an album click sets it to false.
	 */
	boolean autoScroll = true;
	ArrayList albums;
	ArrayList imagePaths;
	private TextView emptyView;
	protected ImageLoader imageLoader;
	/**
	 * Set to true at the start of loadAlbums. AlbumClickListener ignores taps while it is false.
	 */
	boolean albumsLoaded;
	DisplayImageOptions displayOptions;

	public GalleryHelper(Context context, LinearLayout container, PathPickListener listener)
    {
        this.container = container;
        this.listener = listener;
        // loadAlbums reads the container's context, so the container must be assigned first. The
        // albums list must also exist before the adapter below is built over it.
        loadAlbums();
        this.imageLoader = ImageLoader.getInstance();
        DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder().showImageOnLoading(android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery);
           optionsBuilder.cacheInMemory(true);
        this.displayOptions = optionsBuilder.build();
        this.albumAdapter = new AlbumAdapter(this, this.container.getContext(), this.albums);
        this.selectedPaths = new ArrayList();
        this.albumList = container.findViewById(R.id.pcpe_list1);
        this.imageGrid = container.findViewById(R.id.pcpe_grid1);
        this.emptyView = container.findViewById(R.id.pcpe_txt_1);
        this.albumList.setAdapter(this.albumAdapter);
        this.albumList.setOnScrollListener(new ScrollStateListener(this));
        this.albumList.setOnItemClickListener(new AlbumClickListener(this));
        this.imageGrid.setOnItemClickListener(new ImageClickListener(this));
        // The adapter holds this same list, so it shows the sorted order. selectInitialAlbum then
        // indexes into the sorted order.
        if (this.albums.size() > 0)
            Collections.sort(this.albums, new AlbumComparator(this));
        // Runs last because it needs albumList, albumAdapter, imageGrid and emptyView already
        // assigned.
        selectInitialAlbum();
    }

	/**
	 * position must be a valid album index. Clears every selection, marks position and posts the
	 * scroll so it runs after this pass. An empty list does nothing.
	 */
	void selectAlbum(int position) {
		if (this.albums == null || this.albums.size() <= 0) {
			return;
		}

		for (int i = 0;; ++i) {
			if (i >= this.albums.size()) {
				((Album) this.albums.get(position)).setSelected(true);
				if ((this.albumAdapter == null) || (this.albumList == null)) {
					return;
				}

				// Rebinds every visible row so that the highlight moves to the newly selected
				// album.
				this.albumAdapter.notifyDataSetChanged();
				this.albumList.post(new SelectionScrollTask(this, position));
				return;
			}
			((Album) this.albums.get(i)).setSelected(false);
		}
	}

	/**
	 * Adds the cursor's current path unless File.length() returns 0, which it returns both for
	 * zero-byte files and for paths with no file.
	 */
	private void addImagePath(Cursor cursor, int dataColumn) {
		File file = new File(cursor.getString(dataColumn));
		// Skip empty or missing files
		if (file.length() == 0)
			return;
		this.imagePaths.add(cursor.getString(dataColumn));
	}

	/**
	 * Replaces imagePaths with the bucket's image paths, newest first by datetaken, and installs a
	 * fresh GridImageAdapter. The grid is shown by default. When no path survives, the grid is
	 * made INVISIBLE, keeping its space, and the empty-text view is shown instead.
	 */
	void loadAlbumImages(String bucketId) {
		ContentResolver resolver = this.container.getContext().getContentResolver();
		Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		String[] projection = { "_data", "_id" };
		String[] whereArgs = { bucketId };
		Cursor cursor = resolver.query(imagesUri, projection, "bucket_id=?", whereArgs,
				"datetaken DESC");
		// A new list is built on each call, and GridImageAdapter reads counts and paths from this
		// field rather than from its own copy.
		this.imagePaths = new ArrayList();
		int i;
		int dataColumn;
		for (i = 0; i < cursor.getCount(); ++i) {
			cursor.moveToPosition(i);
			dataColumn = cursor.getColumnIndex("_data");
			addImagePath(cursor, dataColumn);
		}
		cursor.close();
		this.emptyView.setVisibility(View.GONE);
		this.imageGrid.setVisibility(View.VISIBLE);

		this.gridAdapter = new GridImageAdapter(this, this.container.getContext(), this.imagePaths);
		this.imageGrid.setAdapter(this.gridAdapter);
		if ((this.imagePaths != null) && (this.imagePaths.size() > 0))
			return;
		this.emptyView.setVisibility(View.VISIBLE);
		this.imageGrid.setVisibility(View.INVISIBLE);

	}

	/**
	 * Returns the number of MediaStore rows in the bucket, including files that addImagePath would
	 * skip, or -1 when the query returns a null cursor. selectInitialAlbum uses this count to rank
	 * albums.
	 */
	private int countAlbumImages(String bucketId) {
		ContentResolver resolver = this.container.getContext().getContentResolver();
		Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		String[] projection = { "_data", "_id" };
		String[] whereValues = { bucketId };
		Cursor cursor = resolver.query(imagesUri, projection, "bucket_id=?", whereValues,
				"datetaken DESC");
		if (cursor != null) {
			int count = cursor.getCount();
			cursor.close();
			return count;
		}
		return -1;
	}

	/**
	 * Walks all external images newest first and keeps the first image seen for each display name
	 * as an album. So the cover is that name's newest image, and the bucket id comes from that
	 * same row. Two buckets that share a display name become one album, carrying the bucket id of
	 * the newer image.
	 */
	private void loadAlbums() {
		this.albumsLoaded = true;
		this.albums = new ArrayList();
		ContentResolver resolver = this.container.getContext().getContentResolver();
		Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		String[] projection = { "_data", "_id", "bucket_display_name", "bucket_id" };

		Cursor cursor = resolver.query(imagesUri, projection, null, null, "datetaken DESC");
		HashSet albumNames = new HashSet();
		int idColumn;
		for (int j = 0; j < cursor.getCount(); ++j) {
			// An Album is built for every row, but only rows with a name not seen before are kept.
			Album album = new Album(this);

			cursor.moveToPosition(j);
			int dataColumn = cursor.getColumnIndex("_data");
			int nameColumn = cursor.getColumnIndex("bucket_display_name");
			int bucketColumn = cursor.getColumnIndex("bucket_id");
			idColumn = cursor.getColumnIndex("_id");
			String albumName = cursor.getString(nameColumn);
			String coverPath = cursor.getString(dataColumn);
			album.setAlbumName(albumName);
			album.setCoverPath(coverPath);
			album.bucketId = (cursor.getString(bucketColumn));
			// One album per display name
			if (!albumNames.add(albumName))
				continue;
			this.albums.add(album);
		}
		cursor.close();
	}

	/**
	 * Picks the first album named camera, in any case, in sorted order. Otherwise it picks the
	 * album with the strictly largest image count, and the earliest one wins a tie. Example:
	 * counts 5, 12 and 12 choose index 1. With no albums, or with every count at 0 or -1, the
	 * index stays -1 and nothing is selected.
	 */
	private void selectInitialAlbum() {
		int albumIndex = -1;
		if (this.albums != null) {
			int imageCount = 0;
			int bestIndex = -1;
			int bestCount = 0;
			// Prefer the "camera" album, otherwise the album with the most images
			for (albumIndex = 0;; ++albumIndex) {
				if (albumIndex >= this.albums.size()) {
					albumIndex = bestIndex;
					break;
				}
				if (((Album) albums.get(albumIndex)).getAlbumName().equalsIgnoreCase("camera"))
					break;
				imageCount = countAlbumImages(((Album) albums.get(albumIndex)).bucketId);
				if (imageCount > bestCount) {
					bestIndex = albumIndex;
					bestCount = imageCount;
				}
			}

			
		}
		if ((albumIndex == -1) || (this.albumList == null))
			return;
		selectAlbum(albumIndex);
		loadAlbumImages(((Album) this.albums.get(albumIndex)).bucketId);
		this.albumList.post(new InitialScrollTask(this, albumIndex));
	}

	/**
	 * Clears selectedPaths and removes all child views of rootLayout, each only when it is
	 * non-null.
	 */
	public void reset() {
		if (this.selectedPaths != null)
			this.selectedPaths.clear();
		if (this.rootLayout != null)
			this.rootLayout.removeAllViews();
	}
}
