/*
 * Pager adapter over a fixed list of fragments. Returning POSITION_NONE makes notifyDataSetChanged
 * drop and rebuild every page, and getItem returns the given instances rather than new ones.
 */
package com.telmevel.musiceditor.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class FragmentAdapter(fm: FragmentManager, private var mFragments: List<Fragment>) :
    FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int {
        return mFragments.size
    }

    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    override fun getItemPosition(`object`: Any): Int {
        return FragmentStatePagerAdapter.POSITION_NONE
    }
}
