package simple.crop.perfect.background.changer.com.pcpe.classnew;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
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

/**
 * Fills the album list and image grid inside the given layout and reports the path of the tapped
 * image to the listener.
 */
public class GalleryHelper {
	PathPickListener listener;
	private LinearLayout container;
	private LinearLayout rootLayout;
	ListView albumList;
	private AlbumAdapter albumAdapter;
	private GridView imageGrid;
	private GridImageAdapter gridAdapter;
	private ArrayList selectedPaths = new ArrayList();
	boolean autoScroll = true;
	ArrayList albums;
	ArrayList imagePaths;
	private TextView emptyView;
	protected ImageLoader imageLoader;
	boolean albumsLoaded;
	DisplayImageOptions displayOptions;

	public GalleryHelper(Context paramContext, LinearLayout paramLinearLayout, PathPickListener paramPathPickListener)
    {
        this.container = paramLinearLayout;
        this.listener = paramPathPickListener;
        // Albums must load before the adapter is built, because the adapter keeps this same list.
        loadAlbums();
        this.imageLoader = ImageLoader.getInstance();
        DisplayImageOptions.Builder localDisplayImageOptions = new DisplayImageOptions.Builder().showImageOnLoading(android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery);
           localDisplayImageOptions.cacheInMemory(true);
        this.displayOptions = localDisplayImageOptions.build();
        this.albumAdapter = new AlbumAdapter(this, this.container.getContext(), this.albums);
        this.selectedPaths = new ArrayList();
        this.albumList = ((ListView)paramLinearLayout.findViewById(R.id.pcpe_list1));
        this.imageGrid = ((GridView)paramLinearLayout.findViewById(R.id.pcpe_grid1));
        this.emptyView = ((TextView)paramLinearLayout.findViewById(R.id.pcpe_txt_1));
        this.albumList.setAdapter(this.albumAdapter);
        this.albumList.setOnScrollListener(new ScrollStateListener(this));
        this.albumList.setOnItemClickListener(new AlbumClickListener(this));
        this.imageGrid.setOnItemClickListener(new ImageClickListener(this));
        // The sort still shows in the adapter because both share the list. The initial selection
        // below relies on the sorted indices.
        if (this.albums.size() > 0)
            Collections.sort(this.albums, new AlbumComparator(this));
        selectInitialAlbum();
    }

	/**
	 * paramInt must be a valid album index. Clears every selection, marks paramInt and posts the
	 * scroll so it runs after this pass. An empty list does nothing.
	 */
	void selectAlbum(int paramInt) {
		if (this.albums == null || this.albums.size() <= 0) {
			return;
		}

		for (int i = 0;; ++i) {
			if (i >= this.albums.size()) {
				((Album) this.albums.get(paramInt)).setSelected(true);
				if ((this.albumAdapter == null) || (this.albumList == null)) {
					return;
				}

				this.albumAdapter.notifyDataSetChanged();
				this.albumList.post(new SelectionScrollTask(this, paramInt));
				return;
			}
			((Album) this.albums.get(i)).setSelected(false);
		}
	}

	private void addImagePath(Cursor paramCursor, int paramInt) {
		File localFile = new File(paramCursor.getString(paramInt));
		// Skip empty or missing files
		if (localFile.length() == 0)
			return;
		this.imagePaths.add(paramCursor.getString(paramInt));
	}

	/**
	 * Lists the bucket's images newest first and installs a new grid adapter. When none remain,
	 * the empty text is shown instead.
	 */
	void loadAlbumImages(String paramString) {
		Context localContext = this.container.getContext();
		ContentResolver localContentResolver = localContext.getContentResolver();
		Uri localUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		String[] arrayOfString = { "_data", "_id" };
		String[] whereArgs = { paramString };
		Cursor localCursor = localContentResolver.query(localUri, arrayOfString, "bucket_id=?", whereArgs,
				"datetaken DESC");
		this.imagePaths = new ArrayList();
		int i;
		int j;
		for (i = 0; i < localCursor.getCount(); ++i) {
			localCursor.moveToPosition(i);
			j = localCursor.getColumnIndex("_data");
			addImagePath(localCursor, j);
		}
		localCursor.close();
		this.emptyView.setVisibility(8);
		this.imageGrid.setVisibility(0);

		Context localContext2 = this.container.getContext();
		this.gridAdapter = new GridImageAdapter(this, localContext2, this.imagePaths);
		this.imageGrid.setAdapter(this.gridAdapter);
		if ((this.imagePaths != null) && (this.imagePaths.size() > 0))
			return;
		this.emptyView.setVisibility(0);
		// INVISIBLE keeps the grid's space in the layout, unlike the GONE used for the text above.
		this.imageGrid.setVisibility(4);

	}

	private int countAlbumImages(String paramString) {
		Context localContext = this.container.getContext();
		ContentResolver localContentResolver = localContext.getContentResolver();
		Uri localUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		String[] arrayOfString = { "_data", "_id" };
		String[] whereValues = { paramString };
		Cursor localCursor = localContentResolver.query(localUri, arrayOfString, "bucket_id=?", whereValues,
				"datetaken DESC");
		// A -1 from a failed query never beats the running best in selectInitialAlbum, which
		// starts at 0.
		if (localCursor != null) {
			int count = localCursor.getCount();
			localCursor.close();
			return count;
		}
		return -1;
	}

	private void loadAlbums() {
		this.albumsLoaded = true;
		this.albums = new ArrayList();
		Context localContext = this.container.getContext();
		ContentResolver localContentResolver = localContext.getContentResolver();
		Uri localUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		String[] arrayOfString = { "_data", "_id", "bucket_display_name", "bucket_id" };

		// Rows come newest first, so each album's cover is its newest image.
		Cursor localCursor = localContentResolver.query(localUri, arrayOfString, null, null, "datetaken DESC");
		HashSet localHashSet = new HashSet();
		int i;
		for (int j = 0; j < localCursor.getCount(); ++j) {
			Album localAlbum = new Album(this);

			localCursor.moveToPosition(j);
			int k = localCursor.getColumnIndex("_data");
			int l = localCursor.getColumnIndex("bucket_display_name");
			int m = localCursor.getColumnIndex("bucket_id");
			i = localCursor.getColumnIndex("_id");
			String str2 = localCursor.getString(l);
			String str1 = localCursor.getString(k);
			localAlbum.setAlbumName(str2);
			localAlbum.setCoverPath(str1);
			// Folders that share a display name merge into one album, which keeps the bucket of
			// the newest image.
			localAlbum.bucketId = (localCursor.getString(m));
			// One album per display name
			if (!localHashSet.add(str2))
				continue;
			this.albums.add(localAlbum);
		}
		localCursor.close();
	}

	/**
	 * A "camera" album, matched ignoring case, wins at once. Otherwise the album with the most
	 * images wins, and ties go to the earlier album. If no album has images, nothing is selected
	 * or loaded.
	 */
	private void selectInitialAlbum() {
		int i = -1;
		if (this.albums != null) {
			int j = 0;
			int k = -1;
			int l = 0;
			// Prefer the "camera" album, otherwise the album with the most images
			for (i = 0;; ++i) {
				if (i >= this.albums.size()) {
					i = k;
					break;
				}
				if (((Album) albums.get(i)).getAlbumName().equalsIgnoreCase("camera"))
					break;
				// Runs one count query for each album checked.
				j = countAlbumImages(((Album) albums.get(i)).bucketId);
				if (j > l) {
					k = i;
					l = j;
				}
			}

			
		}
		if ((i == -1) || (this.albumList == null))
			return;
		selectAlbum(i);
		loadAlbumImages(((Album) this.albums.get(i)).bucketId);
		this.albumList.post(new InitialScrollTask(this, i));
	}

	/**
	 * Each step is skipped when its field is null.
	 */
	public void reset() {
		if (this.selectedPaths != null)
			this.selectedPaths.clear();
		if (this.rootLayout != null)
			this.rootLayout.removeAllViews();
	}
}
