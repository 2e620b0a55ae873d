/*
 * Category that Gson maps with an id and a name map. moviesList is transient, so Gson leaves it
 * empty; it is filled later through addMovie, which appends without checking for duplicates.
 */
package com.sytetix.vod.bean;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 影片分类（Gson 解析 "Tags" 中的一项），解析后把属于该分类的影片加入 moviesList
 */
public class MovieTag {

	private int ID;
	private HashMap<String, String> CategoryName = new HashMap<String, String>();

	private transient ArrayList<Movie> moviesList = new ArrayList<Movie>();

	public int getID() {
		return ID;
	}

	public HashMap<String, String> getCategoryName() {
		return CategoryName;
	}

	public void addMovie(Movie movie) {
		moviesList.add(movie);
	}

	public ArrayList<Movie> getMoviesList() {
		return moviesList;
	}
}
