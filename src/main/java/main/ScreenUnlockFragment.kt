package main

import androidx.fragment.app.Fragment

/** What the home screen's sliding panel holds while the screen is not locked: the panel stays hidden, so nothing. */
class ScreenUnlockFragment : Fragment()
