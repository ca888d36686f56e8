/*
 * Pins every given host to each root authority in the constants list, then installs the pinner on
 * this builder.
 */
package dosh.core.extensions

import dosh.core.Constants
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient

fun OkHttpClient.Builder.addAPICertificatePinner(vararg hosts: String) : OkHttpClient.Builder{
    var builder = CertificatePinner.Builder()
    for (ca in Constants.Api.AMAZON_ROOT_CERTIFICATE_AUTHORITIES) {
        hosts.forEach { host -> builder = builder.add(host, ca) }
    }

    certificatePinner(builder.build())
    return this
}
