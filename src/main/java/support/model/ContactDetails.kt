package support.model

/** The support address and the app title an e-mail to support is sent with. */
typealias ContactDetails = app.support.EmailParams
