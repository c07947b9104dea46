// Stand-in for Fragmentation's DefaultHorizontalAnimator: names the sideways page change; no animation is run.
package me.yokeyword.fragmentation.anim;

public class DefaultHorizontalAnimator extends FragmentAnimator {
}
