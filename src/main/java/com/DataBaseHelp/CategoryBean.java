package com.DataBaseHelp;

import java.util.ArrayList;

/**
 * The categories of one sort id: parallel lists of names and ids, of equal length.
 */
public class CategoryBean {
	/**
	 * Index i of both lists is one category, so every add must go to both lists together.
	 */
	private ArrayList<String> shayarName = new ArrayList<String>();
	private ArrayList<Integer> shayarId = new ArrayList<Integer>();

	public ArrayList<String> getShayarName() {
		return shayarName;
	}

	public ArrayList<Integer> getShayarId() {
		return shayarId;
	}
}
