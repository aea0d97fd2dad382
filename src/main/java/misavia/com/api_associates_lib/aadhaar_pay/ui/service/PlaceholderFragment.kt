package misavia.com.api_associates_lib.aadhaar_pay.ui.service

import androidx.fragment.app.Fragment

/**
 * An empty page for a master tab type that has no screen of its own.
 */
class PlaceholderFragment : Fragment()
