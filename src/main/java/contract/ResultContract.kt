package contract

import androidx.activity.result.contract.ActivityResultContracts

/** The home screen starts its screens for a result with an Intent. */
typealias ResultContract = ActivityResultContracts.StartActivityForResult
