/*
 * Wires the promo subsystem together by hand. Each factory function calls a constructor directly,
 * so every call returns new instances that share nothing. createPromoManager is the main entry
 * point: it builds a PromoManager from a request factory, a creative converter built on its own
 * CreativeMapper, a registry, a parser and the caller's logger. createConfigMapper chains a
 * CampaignMapper into a PromoConfigMapper through a private wrapper. createSerializersModule
 * builds a separate Json instance that knows the concrete campaign, template and creative entity
 * classes, so fields typed as those base classes can be decoded.
 */
package promo.core

import com.dradario.custompromos.config.entities.data.campaign.CampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.LanviTecCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.CustomCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.ExternalCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.InterstitialCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.NotificationCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.PushRequestNativeCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.RateRequestCustomCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.RateRequestNativeCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.SubscriptionCampaignEntity
import com.dradario.custompromos.config.entities.data.creative.CreativeEntity
import com.dradario.custompromos.config.entities.data.creative.types.BannerCreativeEntity
import com.dradario.custompromos.config.entities.data.creative.types.HtmlCreativeEntity
import com.dradario.custompromos.config.entities.data.creative.types.NotificationCreativeEntity
import com.dradario.custompromos.config.entities.data.creative.types.SystemAlertCreativeEntity
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateEntity
import com.dradario.custompromos.config.entities.data.promotemplate.types.NotificationPromoTemplateEntity
import com.dradario.custompromos.config.entities.data.promotemplate.types.RegularPromoTemplateEntity
import kotlin.reflect.typeOf
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.polymorphic
import promo.config.CreativeConverter
import promo.config.CreativeMapper
import promo.config.PromoManager
import promo.config.PromoParser
import promo.config.Registry
import promo.config.RequestFactory
import promo.config.TypeMapper
import promo.logging.Logger
import promo.mapping.CampaignMapper
import promo.mapping.PromoConfigMapper

/**
 * Promo module.
 */
object PromoModule {
    /**
     * Create [PromoManager] instance.
     */
    @JvmStatic
    fun createPromoManager(logger: Logger): PromoManager {
        // Arguments are positional, so their order must match the PromoManager constructor. The
        // CreativeMapper made here is reachable only through the converter, and a second call
        // yields a manager that shares no component with the first.
        return PromoManager(
            createRequestFactory(),
            createCreativeConverter(
                createCreativeMapper()
            ),
            createRegistry(),
            createParser(),
            logger
        )
    }

    /**
     * Public, so callers can get a bare CampaignMapper, and createConfigMapper also goes through
     * it, so each path hands out a fresh mapper.
     */
    @JvmStatic
    fun createCampaignMapper(): CampaignMapper {
        return CampaignMapper()
    }

    /**
     * Private, so outside this object a PromoConfigMapper is built here only through
     * createConfigMapper, which always supplies a new CampaignMapper.
     */
    private fun wrapConfigMapper(campaignToPromoConfigMapper: CampaignMapper): PromoConfigMapper {
        return PromoConfigMapper(campaignToPromoConfigMapper)
    }

    /**
     * Create [PromoConfigMapper] instance.
     */
    @JvmStatic
    fun createConfigMapper(): PromoConfigMapper {
        return wrapConfigMapper(createCampaignMapper())
    }

    /**
     * Create [CreativeMapper] instance.
     */
    @JvmStatic
    fun createCreativeMapper(): CreativeMapper {
        return CreativeMapper()
    }

    /**
     * Create [TypeMapper] instance.
     */
    @JvmStatic
    fun createTypeMapper(): TypeMapper {
        return TypeMapper()
    }

    /**
     * Create the JSON format with a serializers module for the polymorphic promo entities.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun createSerializersModule(): kotlinx.serialization.json.Json {
        // Each polymorphic block below binds a base class to its concrete subclasses. Decoding a
        // value typed as the base reads the class discriminator (by default the "type" key) and
        // picks the registered subclass whose serial name matches. A value naming an unregistered
        // class makes decoding fail.
        val serializersModule = kotlinx.serialization.modules.SerializersModule {

        // Campaigns
        polymorphic(CampaignEntity::class) { val campaignBuilder = this
        // serializer(typeOf<T>()) looks the serializer up at runtime and returns
        // KSerializer<Any?>, hence the unchecked cast to the type that subclass() expects. A class
        // without a generated serializer throws here, when the module is built, rather than at
        // compile time.
        campaignBuilder.subclass(
            LanviTecCampaignEntity::class,
            kotlinx.serialization.serializer(typeOf<LanviTecCampaignEntity>()) as KSerializer<LanviTecCampaignEntity>
        )
        campaignBuilder.subclass(
            CustomCampaignEntity::class,
            kotlinx.serialization.serializer(typeOf<CustomCampaignEntity>()) as KSerializer<CustomCampaignEntity>
        )
        campaignBuilder.subclass(
            ExternalCampaignEntity::class,
            kotlinx.serialization.serializer(typeOf<ExternalCampaignEntity>()) as KSerializer<ExternalCampaignEntity>
        )
        campaignBuilder.subclass(
            InterstitialCampaignEntity::class,
            kotlinx.serialization.serializer(typeOf<InterstitialCampaignEntity>()) as KSerializer<InterstitialCampaignEntity>
        )
        campaignBuilder.subclass(
            NotificationCampaignEntity::class,
            kotlinx.serialization.serializer(typeOf<NotificationCampaignEntity>()) as KSerializer<NotificationCampaignEntity>
        )
        campaignBuilder.subclass(
            RateRequestCustomCampaignEntity::class,
            kotlinx.serialization.serializer(typeOf<RateRequestCustomCampaignEntity>()) as KSerializer<RateRequestCustomCampaignEntity>
        )
        campaignBuilder.subclass(
            RateRequestNativeCampaignEntity::class,
            kotlinx.serialization.serializer(typeOf<RateRequestNativeCampaignEntity>()) as KSerializer<RateRequestNativeCampaignEntity>
        )
        campaignBuilder.subclass(
            SubscriptionCampaignEntity::class,
            kotlinx.serialization.serializer(typeOf<SubscriptionCampaignEntity>()) as KSerializer<SubscriptionCampaignEntity>
        )
        // This block registers nine campaign subclasses. A new campaign type must be added here to
        // be decodable through CampaignEntity.
        campaignBuilder.subclass(
            PushRequestNativeCampaignEntity::class,
            kotlinx.serialization.serializer(typeOf<PushRequestNativeCampaignEntity>()) as KSerializer<PushRequestNativeCampaignEntity>
        )
        }

        // Templates
        polymorphic(PromoTemplateEntity::class) { val templateBuilder = this
        // Values typed as PromoTemplateEntity decode only into these two classes.
        templateBuilder.subclass(
            NotificationPromoTemplateEntity::class,
            kotlinx.serialization.serializer(typeOf<NotificationPromoTemplateEntity>()) as KSerializer<NotificationPromoTemplateEntity>
        )
        templateBuilder.subclass(
            RegularPromoTemplateEntity::class,
            kotlinx.serialization.serializer(typeOf<RegularPromoTemplateEntity>()) as KSerializer<RegularPromoTemplateEntity>
        )
        }

        // Creatives
        polymorphic(CreativeEntity::class) { val creativeBuilder = this
        // This block registers four creative subclasses, using the same lookup and cast as the
        // campaign block.
        creativeBuilder.subclass(
            BannerCreativeEntity::class,
            kotlinx.serialization.serializer(typeOf<BannerCreativeEntity>()) as KSerializer<BannerCreativeEntity>
        )
        creativeBuilder.subclass(
            HtmlCreativeEntity::class,
            kotlinx.serialization.serializer(typeOf<HtmlCreativeEntity>()) as KSerializer<HtmlCreativeEntity>
        )
        creativeBuilder.subclass(
            NotificationCreativeEntity::class,
            kotlinx.serialization.serializer(typeOf<NotificationCreativeEntity>()) as KSerializer<NotificationCreativeEntity>
        )
        creativeBuilder.subclass(
            SystemAlertCreativeEntity::class,
            kotlinx.serialization.serializer(typeOf<SystemAlertCreativeEntity>()) as KSerializer<SystemAlertCreativeEntity>
        )
        }

        }

        // The module takes effect only through this Json instance. Decoding with a default Json
        // would leave the base classes without their subclasses.
        return kotlinx.serialization.json.Json { val builder: kotlinx.serialization.json.JsonBuilder = this
            // Lenient mode accepts relaxed JSON, such as unquoted keys and string values, instead
            // of throwing.
            builder.isLenient = true
            // Keys with no matching property are skipped, so payloads with extra fields still
            // decode. It also means a misspelled key is silently ignored and its property keeps
            // its default.
            builder.ignoreUnknownKeys = true
            builder.serializersModule = serializersModule
        }
    }

    /**
     * Create [PromoParser] instance.
     */
    @JvmStatic
    fun createParser(): PromoParser {
        // Each call builds a new parser; createPromoManager gets its own through this function.
        return PromoParser()
    }

    /**
     * Create [RequestFactory] instance.
     */
    @JvmStatic
    fun createRequestFactory(): RequestFactory {
        // Each call returns a separate RequestFactory; the one made in createPromoManager goes
        // only to that manager.
        return RequestFactory()
    }

    /**
     * Create [CreativeConverter] instance.
     */
    @JvmStatic
    fun createCreativeConverter(creativeMapper: CreativeMapper): CreativeConverter {
        // The mapper is passed in, so callers decide whether converters share one.
        // createPromoManager always passes a new one.
        return CreativeConverter(creativeMapper)
    }

    /**
     * Create [Registry] instance.
     */
    @JvmStatic
    fun createRegistry(): Registry {
        // Each call returns a separate Registry. The one made inside createPromoManager is handed
        // to that manager and not kept by this object.
        return Registry()
    }
}
